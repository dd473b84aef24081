/*
 * Looks up SettingFragment's top bar and notice icon and stores them in its fields. It then
 * attaches a debouncing click listener to five views, each passing the view to viewClick. The
 * constructor does all the work, and unbind does nothing.
 */
package com.melvozo.coqeryh.teach.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvozo.coqeryh.teach.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment_ViewBinding implements Unbinder {
    public SettingFragment_ViewBinding(SettingFragment target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source,
                R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // The notice icon is fetched once as a plain View so that one reference can be cast into
        // the field and also given a listener. The description names both uses for ButterKnife's
        // error if the id is absent.
        View view = Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        target.qib_user_notice = Utils.castView(view,
                R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        // DebouncingOnClickListener ignores a tap that arrives before it re-enables itself on a
        // later main-thread pass, so a quick double tap flips the flag only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        // The other four views are click-only. All five listeners go to the same viewClick, which
        // picks the action by view id.
        Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.policy, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.aboutUs, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    /**
     * Empty, so nothing is detached or cleared and the fragment keeps its view fields after
     * unbinding.
     */
    public void unbind() {
    }
}
