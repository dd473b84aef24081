/*
 * About screen that sets the top bar title, wires the bar's back button to onBackPressed and shows
 * a fixed version label. Views are found through a lazily created id-to-view cache, so
 * findViewById runs once for each id that resolves.
 */
package com.melvozo.coqeryh.teach.activity;

import android.view.View;
import android.widget.TextView;

import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class AboutUsActivity extends BaseActivity {
    /**
     * Created on first use by findCachedView; keys are boxed view ids.
     */
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initData() {
        ((QMUITopBarLayout)this.findCachedView(R.id.topbar)).setTitle("关于我们");
        ((QMUITopBarLayout)this.findCachedView(R.id.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AboutUsActivity.this.onBackPressed();
            }
        });
        // The version text is a hard-coded string and is not read from the package info.
        TextView tvVersion = (TextView)this.findCachedView(R.id.tvVersion);
        Intrinsics.checkExpressionValueIsNotNull(tvVersion, "tvVersion");
        tvVersion.setText("V1.1");
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        // A null lookup is stored as null, so a missing id is searched again on the next call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
