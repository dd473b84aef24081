/*
 * Shows each drawable resource id in the list as the image of an item_home1 row, with no click
 * handling; each entry must be a valid drawable id.
 */
package com.melvozo.coqeryh.teach.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvozo.coqeryh.teach.R;

import java.util.List;

public class HomeImageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public HomeImageAdapter(List<Integer> data) {
        super(R.layout.item_home1, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.iv_item,item);
    }
}
