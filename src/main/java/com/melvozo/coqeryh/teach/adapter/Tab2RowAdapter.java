/*
 * Renders each section model as a title above a horizontally scrolling row of images. A section
 * with more than four images shows only the first four, plus a "more" view. Tapping that view
 * reports the section's position through the listener's more method. Image taps from the inner
 * HorizontalImageAdapter go to the listener's click method.
 */
package com.melvozo.coqeryh.teach.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.entity.ImgClickListener;
import com.melvozo.coqeryh.teach.entity.Tab2Model;

import java.util.List;

public class Tab2RowAdapter extends BaseQuickAdapter<Tab2Model, BaseViewHolder> {
    private ImgClickListener listener;
    /**
     * Replaced on each bind, so it holds the inner adapter of the last row bound.
     */
    private HorizontalImageAdapter innerAdapter;

    public Tab2RowAdapter(List<Tab2Model> data) {
        super(R.layout.item_tab2, data);
    }

    private void onMoreClick(Tab2Model model, View v) {
        if (listener != null) {
            listener.more(getItemPosition(model));
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, Tab2Model model) {
        View more = holder.getView(R.id.more);
        // Example: 5 images shows "more" and a four-item subList view of the model's list; 4 or
        // fewer hides "more" and shows them all.
        if (model.models.size() > 4) {
            more.setVisibility(View.VISIBLE);
            innerAdapter = new HorizontalImageAdapter(model.models.subList(0, 4));
        } else {
            more.setVisibility(View.GONE);
            innerAdapter = new HorizontalImageAdapter(model.models);
        }

        more.setOnClickListener(v -> onMoreClick(model, v));

        RecyclerView list = holder.getView(R.id.list);
        holder.setText(R.id.title,model.title);
        // The horizontal layout manager is not reversed, so the first image sits at the start of
        // the row.
        list.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        list.setAdapter(innerAdapter);

        // The empty more callback is never reached, because HorizontalImageAdapter calls only
        // click.
        innerAdapter.setListener(new ImgClickListener() {
            @Override
            public void click(Integer res) {
                if (listener != null) {
                    listener.click(res);
                }
            }

            @Override
            public void more(int position) {

            }
        });

    }


    public Tab2RowAdapter setListener(ImgClickListener listener) {
        this.listener = listener;
        return this;
    }
}
