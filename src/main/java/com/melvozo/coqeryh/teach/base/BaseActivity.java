/*
 * Gives subclass activities a shared lifecycle. onCreate sets dark status-bar icons and a layout
 * that extends under the status bar on API 23 and above. It then plays an enter animation, sets
 * the layout from getLayoutId, binds ButterKnife views and calls initData, so views are bound when
 * initData runs. finish plays the exit animation, and onDestroy unregisters from EventBus and
 * cancels any dialogs.
 */
package com.melvozo.coqeryh.teach.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.melvozo.coqeryh.teach.R;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends com.qmuiteam.qmui.arch.QMUIActivity {

    protected Context context;
    protected Activity activity;
    private com.qmuiteam.qmui.widget.dialog.QMUITipDialog progressDialog;
    private com.qmuiteam.qmui.widget.dialog.QMUITipDialog loadingDialog;

    /**
     * Layout resource that onCreate sets before any view binding.
     */
    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the back animation replaces the default closing transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    /**
     * 关闭Dialog
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 修改状态栏字体颜色
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
        }
        context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // The layout must be set before ButterKnife.bind looks views up in it, and both steps must
        // finish before initData.
        setContentView(getLayoutId());

        ButterKnife.bind(this);

        initData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
