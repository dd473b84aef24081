/** Replacement in stubs/ for data binding's baseAdapters mapper: it has no dependent mappers. */
package androidx.databinding.library.baseAdapters;

import androidx.databinding.c;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends c {
    @Override
    public List<c> a() {
        return Collections.emptyList();
    }
}
