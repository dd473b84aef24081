/*
 * Binds each video entry to an item_home2 row: the title goes into the text view, and Glide loads
 * the image, showing the default picture until the load finishes.
 */
package com.melvozo.coqeryh.teach.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.entity.VideoInfo;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {

    public VideoAdapter(List<VideoInfo> data) {
        super(R.layout.item_home2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoInfo item) {
        holder.setText(R.id.tv_item, item.getTitle());
        // No transform is applied here, so the image is scaled only as the layout's ImageView
        // defines.
        Glide.with(getContext())
                .load(item.getImg())
                .placeholder(R.mipmap.ic_default)
                .into((ImageView) holder.getView(R.id.iv_item));
    }
}
