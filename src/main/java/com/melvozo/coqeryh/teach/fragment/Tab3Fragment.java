/*
 * Tab that lists Tab2Model.getTab3 in a one-column grid adapter. A tap stores either an item id or
 * a row index, then calls showAdIfNeeded, and onAdFinished opens the stored target. It reuses the
 * fragment_tab2 layout, so it relies on the same topbar and list ids.
 */
package com.melvozo.coqeryh.teach.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.activity.MaterialActivity;
import com.melvozo.coqeryh.teach.activity.MoreActivity;
import com.melvozo.coqeryh.teach.adapter.Tab2GridAdapter;
import com.melvozo.coqeryh.teach.ads.AdBaseFragment;
import com.melvozo.coqeryh.teach.decoration.GridSpacingItemDecoration;
import com.melvozo.coqeryh.teach.entity.ImgClickListener;
import com.melvozo.coqeryh.teach.entity.Tab2Model;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab3Fragment extends AdBaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    private Tab2GridAdapter adapter;

    /**
     * Pending item id, or 0 for none. It takes priority over morePosition when both are set.
     */
    private Integer clickedId = 0;
    /**
     * Pending row index for the more link, or -1 for none.
     */
    private int morePosition = -1;

    private void initList() {
        adapter = new Tab2GridAdapter(Tab2Model.getTab3());
        list.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // Converts a 16 dp and a 0 dp spacing to pixels for a single-span decoration, matching the
        // one-column manager above.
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
        topbar.setTitle("作品");
        initList();
    }

    @Override
    protected void onAdFinished() {
        super.onAdFinished();
        // Deferred through the top bar's message queue, so the navigation runs on the main thread
        // after the ad callback returns.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (clickedId != 0) {
                    Intent intent = new Intent(getContext(), MaterialActivity.class);
                    intent.putExtra("data", clickedId);
                    startActivity(intent);
                } else if (morePosition != -1) {
                    // The third argument, 2, is the value this tab passes to MoreActivity;
                    // Tab2Fragment passes 1.
                    MoreActivity.start(getContext(), morePosition, 2);
                }
                // Resetting both fields here keeps one tap from launching twice when a later ad
                // finishes.
                clickedId = 0;
                morePosition = -1;
            }
        });
    }
}
