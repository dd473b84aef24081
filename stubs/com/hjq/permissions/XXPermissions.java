/** Replacement in stubs/ for XXPermissions' request builder (com.hjq.permissions.XXPermissions). */
package com.hjq.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike XXPermissions, which passes only the granted permissions to onGranted and reports denials
 * through onDenied, this stub never calls onDenied: every outcome, granted or not, reaches
 * onGranted with the full requested list, and all comes from a fresh check after the user returns.
 */
public final class XXPermissions {
    private static final String MANAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.activity = (FragmentActivity) context;
    }

    /** A request builder for context (a FragmentActivity). */
    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    /** Adds permissions to request. */
    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /** Reports at once if all are granted, else asks the user and reports when they come back. */
    public void request(OnPermissionCallback callback) {
        if (missing(activity, permissions).isEmpty()) {
            callback.onGranted(permissions, true);
            return;
        }
        Request request = new Request();
        request.permissions = permissions;
        request.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(request, "permissions").commitNow();
        request.ask();
    }

    private static List<String> missing(Context context, List<String> permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            boolean granted = MANAGE.equals(p) ? Environment.isExternalStorageManager()
                    : ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                missing.add(p);
            }
        }
        return missing;
    }

    /** Headless fragment that opens the grant screen and re-checks on return. */
    public static class Request extends Fragment {
        private List<String> permissions;
        private OnPermissionCallback callback;

        private void ask() {
            List<String> missing = missing(requireContext(), permissions);
            if (missing.contains(MANAGE)) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName())), 1);
            } else {
                requestPermissions(missing.toArray(new String[0]), 1);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            done();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
            done();
        }

        private void done() {
            boolean all = missing(requireContext(), permissions).isEmpty();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            callback.onGranted(permissions, all);
        }
    }
}
