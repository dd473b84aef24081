/** Replacement in stubs/ for data binding's mapper base class, under the name the app calls. */
package androidx.databinding;

import java.util.List;

public abstract class c {
    /** The mappers this one depends on. */
    public abstract List<c> a();
}
