/*
 * Item decoration that spreads a horizontal gap evenly across grid columns and adds a fixed top
 * gap from the second row on.
 */
package com.melvozo.coqeryh.teach.util.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int topSpacing;
    private final int spacing;

    public GridSpaceDecoration(int spanCount, int topSpacing, int spacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    // Spreads the horizontal spacing evenly over the columns; every row after the first gets a top gap.
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With spanCount 3 and spacing 30, the columns get left/right of 0/20, 10/10 and 20/0.
        // Each cell loses 20 px and each gap between cells is 30.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position >= spanCount) {
            outRect.top = topSpacing;
        }
    }
}
