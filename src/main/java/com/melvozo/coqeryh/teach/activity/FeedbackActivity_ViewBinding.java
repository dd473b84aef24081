/*
 * Binding class that takes the activity and its root view, finds each required view by id, casts
 * it to the field's type and assigns it to FeedbackActivity's fields. It also puts a debouncing
 * listener on btnSubmit that passes clicks to onViewClick.
 */
package com.melvozo.coqeryh.teach.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvozo.coqeryh.teach.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        // findRequiredViewAsType throws when the id is absent or the view has a different type;
        // the quoted text names the field in that error.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.t1 = Utils.findRequiredViewAsType(source, R.id.yi, "field 't1'", TextView.class);
        target.t2 = Utils.findRequiredViewAsType(source, R.id.er, "field 't2'", TextView.class);
        target.t3 = Utils.findRequiredViewAsType(source, R.id.san, "field 't3'", TextView.class);
        target.t4 = Utils.findRequiredViewAsType(source, R.id.si, "field 't4'", TextView.class);
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap submits only
        // once.
        Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    /**
     * Empty, so unbinding clears neither the fields nor the submit listener.
     */
    public void unbind() {
    }
}
