/*
 * Binds the activity's topBar, webView and bannerView fields to the layout views with ids topbar,
 * webView and bannerView. Each lookup requires the view to exist with the given type (the webView
 * as a ProgressWebView), and unbind does nothing.
 */
package com.melvozo.coqeryh.teach.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class WebActivity_ViewBinding implements Unbinder {
    public WebActivity_ViewBinding(WebActivity activity, View view) {
        activity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        activity.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", ProgressWebView.class);
        activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    public void unbind() {
    }
}
