/*
 * Loads the "url" extra in a ProgressWebView under a titled top bar, adds a back button, and shows
 * an interstitial and one banner. start() writes both extras into the launching intent.
 */
package com.melvozo.coqeryh.teach.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.ads.AdBaseActivity;
import com.melvozo.coqeryh.teach.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class WebActivity extends AdBaseActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {

        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // A null or empty URL finishes at once and returns, so no title, page load or ad happens.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // An empty or missing title falls back to "详情".
        title = TextUtils.isEmpty(title) ? "详情" : title;

        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        webView.loadUrl(url);

        // This is the single-banner variant; it also tries an interstitial first.
        showBannerAd(bannerView);

    }


    private void onBackClick(View view) {
        finish();
    }

    // 启动Activity的静态方法
    public static void start(Context context, String url, String title) {
        // The parameter order here is url then title, the reverse of SimplePlayer.start.
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
