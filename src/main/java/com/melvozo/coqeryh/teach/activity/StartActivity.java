/*
 * Entry screen that sends the user on to LauncherActivity, showing the privacy dialog first when
 * PrivacyDialogHelper decides it is needed. Confirming opens LauncherActivity, while cancelling
 * only closes this screen. Each path finishes StartActivity, so back from the launcher does not
 * return here.
 */
package com.melvozo.coqeryh.teach.activity;

import android.content.Intent;

import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.base.BaseActivity;
import com.melvozo.coqeryh.teach.view.PrivacyDialogHelper;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initData() {
        // 需要时显示隐私协议对话框，未显示则直接进入主界面
        if (!PrivacyDialogHelper.showIfNeeded(
                this,
                new PrivacyDialogHelper.PrivacyCallback() {
                    @Override
                    public void onConfirm() {
                        // 跳转到主界面
                        Intent intent = new Intent(StartActivity.this, LauncherActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                })) {
            // Reached when showIfNeeded returns false; it takes the same route as onConfirm.
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }


    }

}
