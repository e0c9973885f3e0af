/*
 * Presents the rows of a DataHolder as an owner buffer. Each get call builds a new zzj over the
 * shared holder and the requested position, and toString reports only the row count.
 */
package com.google.android.gms.people.model;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.people.internal.zzj;

public final class OwnerBuffer extends AbstractDataBuffer {
    public OwnerBuffer(DataHolder holder) {
        super(holder);
    }

    @Override
    public final Object get(int position) {
        return new zzj(mDataHolder, position);
    }

    @Override
    public final String toString() {
        return "Owner:size=" + getCount();
    }
}
