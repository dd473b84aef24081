/** Replacement in stubs/ for QMUI's tab segment QMUIBasicTabSegment: a row of icon tabs bound to a pager. */
package com.qmuiteam.qmui.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class QMUIBasicTabSegment extends LinearLayout {
    private final List<QMUITab> tabs = new ArrayList<>();
    private ViewPager pager;
    private int selected;

    public QMUIBasicTabSegment(Context context) {
        this(context, null);
    }

    public QMUIBasicTabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Returns a new tab builder. */
    public QMUITabBuilder tabBuilder() {
        return new QMUITabBuilder();
    }

    /** Adds a tab; its view appears on the next {@link #notifyDataChanged()}. */
    public QMUIBasicTabSegment addTab(QMUITab tab) {
        tabs.add(tab);
        return this;
    }

    /** Builds one equally wide icon view per added tab; tapping one selects it. */
    public void notifyDataChanged() {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            ImageView view = new ImageView(getContext());
            view.setOnClickListener(v -> select(index));
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(selected);
    }

    /** Binds to the pager: a tapped tab shows its page, and a page change selects its tab. */
    public void setupWithViewPager(ViewPager pager, boolean useAdapterTitle) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            QMUITab tab = tabs.get(i);
            ((ImageView) getChildAt(i)).setImageDrawable(i == index ? tab.selected : tab.normal);
        }
        if (pager != null && pager.getCurrentItem() != index) {
            pager.setCurrentItem(index, false);
        }
    }
}
