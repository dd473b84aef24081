/** Replacement in stubs/ for BaseRecyclerViewAdapterHelper's item-click listener, under the name the app calls. */
package com.chad.library.a.a.c;

import android.view.View;

public interface d_2 {
    /** Called when the row at position is tapped. */
    void a(com.chad.library.a.a.a<?, ?> adapter, View view, int position);
}
