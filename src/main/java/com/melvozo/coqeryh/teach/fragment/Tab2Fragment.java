/*
 * Tab that shows the rows from Tab2Model.getTab2 in a one-column list. When an item or a row's
 * more link is tapped, it records the choice and calls showAdIfNeeded, and it navigates only when
 * onAdFinished runs. The two pending fields carry the choice across that gap, with 0 and -1
 * meaning nothing is pending.
 */
package com.melvozo.coqeryh.teach.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.activity.MaterialActivity;
import com.melvozo.coqeryh.teach.activity.MoreActivity;
import com.melvozo.coqeryh.teach.adapter.Tab2RowAdapter;
import com.melvozo.coqeryh.teach.ads.AdBaseFragment;
import com.melvozo.coqeryh.teach.decoration.GridSpacingItemDecoration;
import com.melvozo.coqeryh.teach.entity.ImgClickListener;
import com.melvozo.coqeryh.teach.entity.Tab2Model;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Fragment extends AdBaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    private Tab2RowAdapter adapter;
    /**
     * Index of the row whose more link was tapped, or -1 for none. It is reset after each finished
     * ad.
     */
    private int morePosition = -1;
    /**
     * Id of the tapped item, or 0 for none. It is checked before morePosition, so an item tap wins
     * if both are set.
     */
    private Integer clickedId = 0;

    private void initList() {
        adapter = new Tab2RowAdapter(Tab2Model.getTab2());
        list.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // Span count 1 matches the one-column layout manager. The 16 dp and 0 dp are converted to
        // pixels for this device before the decoration gets them.
        list.addItemDecoration(new GridSpacingItemDecoration(1, QMUIDisplayHelper.dp2px(getContext(), 16), QMUIDisplayHelper.dp2px(getContext(), 0)));
        list.setAdapter(adapter);
        adapter.setListener(new ImgClickListener() {
            @Override
            public void click(Integer id) {
                clickedId = id;
                showAdIfNeeded();
            }

            @Override
            public void more(int position) {
                morePosition = position;
                showAdIfNeeded();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void onInitView() {
        topbar.setTitle("素材");
        initList();
    }


    @Override
    protected void onAdFinished() {
        super.onAdFinished();
        // Posting to the top bar's queue runs the launch on the main thread after the current ad
        // callback has returned.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (clickedId!=0) {
                    Intent intent = new Intent(getContext(), MaterialActivity.class);
                    intent.putExtra("data", clickedId);
                    startActivity(intent);
                }else if (morePosition!=-1){
                    // The third argument, 1, is the value this tab passes to MoreActivity;
                    // Tab3Fragment passes 2.
                    MoreActivity.start(getContext(),morePosition,1);
                }
                // Both fields are cleared whether or not anything launched, so a later ad finish
                // with no new tap opens nothing.
                clickedId = 0;
                morePosition = -1;
            }
        });
    }
}
