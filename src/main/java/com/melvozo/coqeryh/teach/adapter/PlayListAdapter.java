/*
 * Lists video titles in item_play_list rows and gives the row at selectedPosition a grey
 * background.
 */
package com.melvozo.coqeryh.teach.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.entity.VideoInfo;

public class PlayListAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {

    /**
     * Index of the highlighted row, 0 by default. Callers change it directly, and the rows must be
     * rebound before the change shows.
     */
    public int selectedPosition = 0;

    public PlayListAdapter() {
        super(R.layout.item_play_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoInfo model) {
        holder.setText(R.id.tvTitle, model.getTitle());
        // highlight the currently selected entry
        holder.setBackgroundColor(R.id.layout, getItemPosition(model) == selectedPosition ? 0xDDDDDDDD : 0);
    }
}
