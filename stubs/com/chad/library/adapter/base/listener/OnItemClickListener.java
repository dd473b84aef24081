/** Replacement in stubs/ for BaseRecyclerViewAdapterHelper's OnItemClickListener. */
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    /** Called when the row at position is tapped. */
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
