/** Replacement in stubs/ for XXPermissions' OnPermissionCallback (com.hjq.permissions.OnPermissionCallback). */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The request's outcome: all is true when every permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** Denied hook; does nothing by default. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
