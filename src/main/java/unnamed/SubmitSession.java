/*
 * Parcelable record of added, removed and updated item lists plus an optional version. newBuilder
 * returns a session already built from a fresh SubmitSessionBuilderImpl, not a builder.
 */
package unnamed;

import android.os.Parcelable;
import com.google.common.collect.ImmutableList;

public abstract class SubmitSession implements Parcelable {
    public Long version = null;

    SubmitSession() {
    }

    public static SubmitSession newBuilder() {
        return new SubmitSessionBuilderImpl().build();
    }

    public abstract ImmutableList getAdded();

    public abstract ImmutableList getRemoved();

    public abstract ImmutableList getUpdated();
}
