/*
 * Lists the material images of one category in a two-column staggered grid. start() passes a
 * category position and a type: type 1 reads the category from Tab2Model.getTab2(), type 2 from
 * getTab3(), and that category's title becomes the top bar title. Tapping an image opens
 * MaterialActivity with that item as the "data" extra. The three view fields are filled by
 * MoreActivity_ViewBinding.
 */
package com.melvozo.coqeryh.teach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.ads.AdBaseActivity;
import com.melvozo.coqeryh.teach.adapter.ImageItemAdapter;
import com.melvozo.coqeryh.teach.entity.Tab2Model;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MoreActivity extends AdBaseActivity {
    @BindView(R.id.topbar)
 QMUITopBarLayout topbar;
    @BindView(R.id.list)
 RecyclerView list;
    @BindView(R.id.bannerView)
 FrameLayout bannerView;

    private ImageItemAdapter adapter;

    /**
     * 根据 type 和 pos 加载对应分类的素材列表
     */
    private void initList() {
        // Callers are expected to pass type 1 or 2 and a pos inside the chosen list, as start()
        // does.
        int type = getIntent().getIntExtra("type", 0);
        int pos = getIntent().getIntExtra("pos", -1);
        if (type == 1) {
            adapter = new ImageItemAdapter(Tab2Model.getTab2().get(pos).models);
            topbar.setTitle(Tab2Model.getTab2().get(pos).title);
        } else if (type == 2) {
            adapter = new ImageItemAdapter(Tab2Model.getTab3().get(pos).models);
            topbar.setTitle(Tab2Model.getTab3().get(pos).title);
        }

        // Two columns, scrolling vertically; items of different heights pack without row
        // alignment.
        list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        list.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field; onItemClick reads the item from
        // this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    /**
     * 返回键
     * @param view 视图
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * item点击事件
     * @param adapter 适配器
     * @param view 视图
     * @param position 位置
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, MaterialActivity.class);
        // MaterialActivity reads this extra with getIntExtra as a drawable resource id.
        intent.putExtra("data", this.adapter.getItem(position));
        startActivity(intent);
    }

    /**
     * Packs pos and type as the extras initList reads.
     */
    public static void start(Context context, int pos, int type) {
        Intent starter = new Intent(context, MoreActivity.class);
        starter.putExtra("pos", pos);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initData() {
        topbar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        initList();
        showBannerAds(bannerView, findViewById(R.id.bannerView2));
    }

}
