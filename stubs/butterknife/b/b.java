/** Replacement in stubs/ for ButterKnife's internal click listener, under the name the app calls. */
package butterknife.b;

import android.view.View;

public abstract class b implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        a(v);
    }

    /** Handles the click. */
    public abstract void a(View v);
}
