/** Replacement in stubs/ for data binding's DataBinderMapper, with only collectDependencies. */
package androidx.databinding;

import java.util.List;

public abstract class DataBinderMapper {
    /** The mappers this one depends on. */
    public abstract List<DataBinderMapper> collectDependencies();
}
