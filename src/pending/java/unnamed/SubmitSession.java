package unnamed;

import android.os.Parcelable;

public abstract class SubmitSession implements Parcelable {
    public Long version = null;

    SubmitSession() {
    }

    /**
     * Returns an already built session from a fresh builder, not a builder.
     */
    public static SubmitSession newBuilder() {
        return new SubmitSessionBuilderImpl().build();
    }

    public abstract jye getAdded();

    public abstract jye getRemoved();

    public abstract jye getUpdated();
}
