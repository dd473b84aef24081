/*
 * Assigns MoreActivity's topbar, list and bannerView fields from the given root view by id;
 * findRequiredViewAsType throws if a view is missing or has another type. unbind does nothing, so
 * the fields keep their views.
 */
package com.melvozo.coqeryh.teach.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvozo.coqeryh.teach.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MoreActivity_ViewBinding implements Unbinder {

    public MoreActivity_ViewBinding(MoreActivity target, View view) {
        target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    public void unbind() {
    }
}
