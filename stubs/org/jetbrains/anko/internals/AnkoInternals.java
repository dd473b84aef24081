/** Replacement in stubs/ for Anko's AnkoInternals, with only its startActivity helper. */
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import kotlin.Pair;

import java.io.Serializable;

public class AnkoInternals {
    /** Starts cls with each pair as an extra (String, Integer, Long, Boolean, Parcelable or Serializable value). */
    public static void internalStartActivity(Context ctx, Class<? extends Activity> cls, Pair<String, ?>[] params) {
        Intent intent = new Intent(ctx, cls);
        for (Pair<String, ?> p : params) {
            Object v = p.getSecond();
            if (v instanceof Integer) {
                intent.putExtra(p.getFirst(), (int) (Integer) v);
            } else if (v instanceof Long) {
                intent.putExtra(p.getFirst(), (long) (Long) v);
            } else if (v instanceof Boolean) {
                intent.putExtra(p.getFirst(), (boolean) (Boolean) v);
            } else if (v instanceof String) {
                intent.putExtra(p.getFirst(), (String) v);
            } else if (v instanceof Parcelable) {
                intent.putExtra(p.getFirst(), (Parcelable) v);
            } else {
                // Other non-Serializable values throw ClassCastException here, where Anko throws
                // its AnkoException.
                intent.putExtra(p.getFirst(), (Serializable) v);
            }
        }
        // Anko adds no flag here; this stub adds FLAG_ACTIVITY_NEW_TASK for a non-Activity
        // context.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }
}
