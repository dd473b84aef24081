/*
 * Shows drawable resource ids as images in item_item_tab2 cells and passes the id of a tapped
 * image to an optional listener. Tab2RowAdapter uses it for its horizontal inner lists.
 */
package com.melvozo.coqeryh.teach.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.entity.ImgClickListener;

import java.util.List;

public class HorizontalImageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private ImgClickListener listener;

    public HorizontalImageAdapter(List<Integer> data) {
        super(R.layout.item_item_tab2, data);
    }

    /**
     * A tap while the listener is null, either before setListener or after it is given null, does
     * nothing.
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
     * Returns this so the call can be chained onto construction.
     */
    public HorizontalImageAdapter setListener(ImgClickListener listener) {
        this.listener = listener;
        return this;
    }
}
