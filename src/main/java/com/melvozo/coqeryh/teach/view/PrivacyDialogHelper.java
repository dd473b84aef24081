package com.melvozo.coqeryh.teach.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.melvozo.coqeryh.teach.R;

/**
 * Consent dialog for the user agreement and privacy policy. Agreeing is stored, so the dialog
 * shows on first start only.
 */
public class PrivacyDialogHelper {

    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    public interface PrivacyCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Shows the dialog unless consent is already stored, and answers whether it showed.
     */
    public static boolean showIfNeeded(Activity activity, PrivacyCallback callback) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("欢迎使用" + activity.getString(R.string.app_name)
                        + "！请阅读并同意《用户协议》和《隐私政策》后开始使用。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    prefs.edit().putBoolean(KEY_AGREED, true).apply();
                    callback.onConfirm();
                })
                .setNegativeButton("不同意", (dialog, which) -> callback.onCancel())
                .show();
        return true;
    }
}
