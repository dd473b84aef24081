/** Replacement in stubs/ for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: one item layout over a List. */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutRes;
    private List<T> data;
    private OnItemClickListener listener;
    private Context context;

    public BaseQuickAdapter(int layoutRes) {
        this(layoutRes, null);
    }

    /** The list is kept as given; null becomes an empty list. */
    public BaseQuickAdapter(int layoutRes, List<T> data) {
        this.layoutRes = layoutRes;
        this.data = data == null ? new ArrayList<>() : data;
    }

    /** Binds one item to its row. */
    protected abstract void convert(VH holder, T item);

    /** Sets the listener told about taps on a row. */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** The adapter's data list. */
    public List<T> getData() {
        return data;
    }

    /** The item at position. */
    public T getItem(int position) {
        return data.get(position);
    }

    /** Replaces the data list (null: empty) and redraws all rows. */
    public void setNewInstance(List<T> list) {
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /** The context of the RecyclerView the rows are created in. */
    public Context getContext() {
        return context;
    }

    /** Index of item in the data, -1 if absent. */
    public int getItemPosition(T item) {
        return data.indexOf(item);
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        VH holder = (VH) new BaseViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
