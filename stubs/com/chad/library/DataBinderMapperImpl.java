/** Replacement in stubs/ for BaseRecyclerViewAdapterHelper's data-binding mapper: it has no dependent mappers. */
package com.chad.library;

import androidx.databinding.c;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends c {
    @Override
    public List<c> a() {
        return Collections.emptyList();
    }
}
