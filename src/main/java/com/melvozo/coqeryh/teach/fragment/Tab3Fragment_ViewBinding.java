/*
 * Fills Tab3Fragment's top bar and list fields from its inflated view. The required lookups throw
 * if an id is absent or of the wrong type, and unbind leaves the fields untouched.
 */
package com.melvozo.coqeryh.teach.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvozo.coqeryh.teach.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab3Fragment_ViewBinding implements Unbinder {
    public Tab3Fragment_ViewBinding(Tab3Fragment target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source,
                R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source,
                R.id.list, "field 'list'", RecyclerView.class);
    }

    public void unbind() {
    }
}
