/** Replacement in stubs/ for BaseRecyclerViewAdapterHelper's data-binding mapper: it has no dependent mappers. */
package com.chad.library;

import androidx.databinding.DataBinderMapper;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
