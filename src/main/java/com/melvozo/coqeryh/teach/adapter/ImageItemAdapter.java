/*
 * Binds each drawable resource id in the list to the iv_item image of an item_image_item row, with
 * no click handling; each entry must be a valid drawable id.
 */
package com.melvozo.coqeryh.teach.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvozo.coqeryh.teach.R;

import java.util.List;

public class ImageItemAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public ImageItemAdapter(List<Integer> data) {
        super(R.layout.item_image_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.iv_item, item);
    }

}
