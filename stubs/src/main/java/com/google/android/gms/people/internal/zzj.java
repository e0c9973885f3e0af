// Stand-in for com.google.android.gms.people.internal.zzj (Google Play services People API, not
// served by any registry): the Owner view of one row of an owners DataHolder, as OwnerBuffer
// creates it.
package com.google.android.gms.people.internal;

import com.google.android.gms.common.data.DataBufferRef;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.people.model.Owner;

/** One owner row, read from the shared DataHolder. */
public class zzj extends DataBufferRef implements Owner {
  public zzj(DataHolder holder, int row) {
    super(holder, row);
  }
}
