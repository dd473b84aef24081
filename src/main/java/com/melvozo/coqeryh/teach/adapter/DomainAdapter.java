/*
 * Binds each item of the list to an item_godaddy row: the title and read count fill two text
 * views, and Glide loads the item's image into the image view. While the image loads, the default
 * picture is shown. The loaded image is cropped to fill the view and given rounded corners.
 */
package com.melvozo.coqeryh.teach.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.entity.GodaddyModel;

import java.util.List;

public class DomainAdapter extends BaseQuickAdapter<GodaddyModel, BaseViewHolder> {
    public DomainAdapter(List<GodaddyModel> data) {
        super(R.layout.item_godaddy,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GodaddyModel item) {
        holder.setText(R.id.tv_item,item.getTitle());//设置名称
        holder.setText(R.id.tv_item1,item.getRead());//设置阅读
        ImageView view = holder.getView(R.id.iv_item);
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
        // bitmap; the radius of 20 is in pixels, not dp.
        Glide.with(getContext())
                .load(item.getImage())
                .placeholder(R.mipmap.ic_default)
                .apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(20)))
                .into(view);
    }
}
