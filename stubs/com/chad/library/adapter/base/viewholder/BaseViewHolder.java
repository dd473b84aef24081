/** Replacement in stubs/ for BaseRecyclerViewAdapterHelper's BaseViewHolder: view lookup and setters by id. */
package com.chad.library.adapter.base.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    /** The view with that id inside the row. */
    public <T extends View> T getView(int id) {
        return itemView.findViewById(id);
    }

    /** Sets a TextView's text. */
    public BaseViewHolder setText(int id, CharSequence text) {
        this.<TextView>getView(id).setText(text);
        return this;
    }

    /** Sets an ImageView's image resource. */
    public BaseViewHolder setImageResource(int id, int res) {
        this.<ImageView>getView(id).setImageResource(res);
        return this;
    }

    /** Sets a view's background color. */
    public BaseViewHolder setBackgroundColor(int id, int color) {
        getView(id).setBackgroundColor(color);
        return this;
    }
}
