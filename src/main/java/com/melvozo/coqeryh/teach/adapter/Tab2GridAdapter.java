/*
 * Renders each section model as a titled block that holds a three-column grid of images. A section
 * with more than six images shows only the first six and reveals a "more" view. Tapping that view
 * reports the section's position through the listener's more method. Image taps in the inner
 * GridImageAdapter go to the same listener's click method.
 */
package com.melvozo.coqeryh.teach.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.decoration.GridSpacingItemDecoration;
import com.melvozo.coqeryh.teach.entity.ImgClickListener;
import com.melvozo.coqeryh.teach.entity.Tab2Model;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class Tab2GridAdapter extends BaseQuickAdapter<Tab2Model, BaseViewHolder> {
    private ImgClickListener listener;

    /**
     * Replaced on every bind, so it always refers to the inner adapter of the row bound most
     * recently.
     */
    private GridImageAdapter innerAdapter;

    public Tab2GridAdapter(List<Tab2Model> data) {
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
        // Example: a section with 8 images shows "more" and gets a six-item subList, which is a
        // view of the model's list, not a copy. A section with 6 images hides "more" and shows all
        // six.
        if (model.models.size() > 6) {
            more.setVisibility(View.VISIBLE);
            innerAdapter = new GridImageAdapter(model.models.subList(0, 6));
        } else {
            more.setVisibility(View.GONE);
            innerAdapter = new GridImageAdapter(model.models);
        }

        more.setOnClickListener(v -> onMoreClick(model, v));

        RecyclerView list = holder.getView(R.id.list);
        holder.setText(R.id.title,model.title);
        // A fresh three-column layout manager is set on every bind, including when a recycled row
        // view is bound again.
        list.setLayoutManager(new GridLayoutManager(getContext(),3));
        // recycled views keep their decoration, so add it only once
        if (list.getItemDecorationCount() == 0) {
            list.addItemDecoration(new GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(getContext(),18), QMUIDisplayHelper.dp2px(getContext(),20)));
        }
        list.setAdapter(innerAdapter);
        // The listener field is read when a tap happens, so a later setListener call also affects
        // rows that are already bound. The inner more callback stays empty because only the outer
        // view handles "more".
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

    public Tab2GridAdapter setListener(ImgClickListener listener) {
        this.listener = listener;
        return this;
    }
}
