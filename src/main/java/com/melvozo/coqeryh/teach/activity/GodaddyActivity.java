/*
 * Screen that lists the entries from GodaddyModel.getModels in a vertical RecyclerView; tapping an
 * entry opens WebActivity with that entry's url and title. The top bar's back button finishes the
 * activity. Once the list is set up, the ad and banner containers are passed to the base class's
 * showBannerAds. Views are found through the same lazy id-to-view cache used in AboutUsActivity.
 */
package com.melvozo.coqeryh.teach.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.adapter.DomainAdapter;
import com.melvozo.coqeryh.teach.ads.AdBaseActivity;
import com.melvozo.coqeryh.teach.entity.GodaddyModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class GodaddyActivity extends AdBaseActivity {
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_godaddy;
    }

    @Override
    protected void initData() {
        ((QMUITopBarLayout)this.findCachedView(R.id.topbar)).setTitle("图文教案");
        ((QMUITopBarLayout)this.findCachedView(R.id.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                GodaddyActivity.this.finish();
            }
        });
        // Declared final so the anonymous click listener can reach the adapter.
        final DomainAdapter adapter = new DomainAdapter(GodaddyModel.getModels());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                // Kotlin-style checks that throw if the library passes null for either parameter.
                Intrinsics.checkNotNullParameter(baseAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // The item is read from adapter.getData() at click time, so position indexes
                // whatever list the adapter holds at that moment.
                GodaddyModel item = adapter.getData().get(position);
                Intrinsics.checkExpressionValueIsNotNull(item, "adapter.data[position]");
                WebActivity.start(GodaddyActivity.this, item.getUrl(), item.getTitle());
            }
        });
        RecyclerView recyclerView = (RecyclerView)this.findCachedView(R.id.recycler_godaddy);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler_godaddy");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Both containers go to showBannerAds after the list is ready; how they are filled is
        // decided in the base class.
        FrameLayout adContainer = (FrameLayout)this.findCachedView(R.id.adContainer);
        FrameLayout bannerContainer = (FrameLayout)this.findCachedView(R.id.bannerContainer);
        this.showBannerAds(adContainer, bannerContainer);
    }

    /**
     * A null lookup is stored as null, so a missing id is searched again on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
