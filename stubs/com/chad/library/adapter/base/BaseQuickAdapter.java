/** Replacement in stubs/ for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: the shrunk adapter under its real name. */
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends com.chad.library.a.a.a<T, VH> {
    public BaseQuickAdapter(int layoutRes) {
        super(layoutRes);
    }

    public BaseQuickAdapter(int layoutRes, List<T> data) {
        super(layoutRes, data);
    }
}
