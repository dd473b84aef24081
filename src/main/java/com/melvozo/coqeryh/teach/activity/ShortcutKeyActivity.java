/*
 * Shows the text of the shortcut_key.txt asset, rendered as HTML, in a TextView under a titled top
 * bar with a back button, then shows ads in two banner containers. All view lookups go through
 * findViewCached, which runs findViewById once per id and keeps the result in a lazily created
 * map. If the asset yields no text, a long toast is shown instead.
 */
package com.melvozo.coqeryh.teach.activity;

import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.ads.AdBaseActivity;
import com.melvozo.coqeryh.teach.util.AssetReader;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

public final class ShortcutKeyActivity extends AdBaseActivity {

    /**
     * Maps a view id, stored as a boxed Integer, to its View; it is created on the first lookup.
     */
    private HashMap cachedViews;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shortcut_key;
    }

    @Override
    protected void initData() {
        ((QMUITopBarLayout) this.findViewCached(R.id.topbar)).setTitle("快捷键");
        ((QMUITopBarLayout) this.findViewCached(R.id.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ShortcutKeyActivity.this.finish();
            }
        });
        String result = AssetReader.readAsset(this, "shortcut_key.txt");
        // Null or empty text skips tvInfo and only shows the failure toast.
        if (result == null || result.length() == 0) {
            Toast.makeText(this, "拉取内容失败！", Toast.LENGTH_LONG).show();
        } else {
            TextView infoView = (TextView) this.findViewCached(R.id.tvInfo);
            infoView.setText(Html.fromHtml(result));
        }

        // Through AdBaseActivity this first tries an interstitial, then loads a banner into each
        // container.
        this.showBannerAds(
                (FrameLayout) this.findViewCached(R.id.bannerView),
                (FrameLayout) this.findViewCached(R.id.bannerView2));
    }

    public View findViewCached(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(id);
        // When findViewById returns null, the null is stored, and later calls repeat the lookup
        // because get returns null again.
        if (view == null) {
            view = this.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }


}
