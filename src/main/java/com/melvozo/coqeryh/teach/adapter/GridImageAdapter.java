/*
 * Shows a list of drawable resource ids as images in item_item_tab3 cells and passes the id of a
 * tapped image to an optional listener.
 */
package com.melvozo.coqeryh.teach.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.entity.ImgClickListener;

import java.util.List;

public class GridImageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private ImgClickListener listener;

    public GridImageAdapter(List<Integer> data) {
        super(R.layout.item_item_tab3, data);
    }

    /**
     * Does nothing while no listener is set, so a tap before setListener is called is ignored.
     */
    private void onImageClick(Integer integer, View v) {
        if (listener != null) {
            listener.click(integer);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.img, item);
        holder.getView(R.id.img).setOnClickListener(v -> onImageClick(item, v));
    }

    /**
     * Returns this so the listener can be set in the same expression that creates the adapter.
     */
    public GridImageAdapter setListener(ImgClickListener listener) {
        this.listener = listener;
        return this;
    }
}
