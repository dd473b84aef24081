package com.melvozo.coqeryh.teach.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.melvozo.coqeryh.teach.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        target.etContent = c.c(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.t1 = c.c(source, R.id.yi, "field 't1'", TextView.class);
        target.t2 = c.c(source, R.id.er, "field 't2'", TextView.class);
        target.t3 = c.c(source, R.id.san, "field 't3'", TextView.class);
        target.t4 = c.c(source, R.id.si, "field 't4'", TextView.class);
        // The submit button forwards its click to onViewClick, which checks the id again.
        c.b(source, R.id.btnSubmit, "method 'onViewClick'").setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onViewClick(v);
            }
        });
    }

    public void unbind() {
    }
}
