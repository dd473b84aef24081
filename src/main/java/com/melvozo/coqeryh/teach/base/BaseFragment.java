/*
 * Gives subclass fragments a shared view setup. On each view creation, onCreateView inflates
 * getLayoutId, binds ButterKnife views and calls onInitView. onLazyLoad runs only after the first
 * view is created. onDestroy cancels any dialogs.
 */
package com.melvozo.coqeryh.teach.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;

public abstract class BaseFragment extends QMUIFragment {
    private com.qmuiteam.qmui.widget.dialog.QMUITipDialog progressDialog;
    private com.qmuiteam.qmui.widget.dialog.QMUITipDialog loadingDialog;
    /**
     * Stays true until the first onViewCreated, so a recreated view does not trigger onLazyLoad
     * again within the same fragment instance.
     */
    private boolean firstLoad = true;

    protected abstract int getLayoutId();

    protected void onInitView() {
    }

    protected void onLazyLoad() {
    }

    @Override
    protected View onCreateView() {
        // With a null parent, the root element's layout_ attributes are not applied from a
        // container.
        View view = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        onInitView();
        return view;
    }


    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        if (firstLoad) {
            onLazyLoad();
            firstLoad = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
