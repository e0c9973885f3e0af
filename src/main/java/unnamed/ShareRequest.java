/*
 * Parcelable share request that exposes a SharingContext as its target. newBuilder presets a
 * default-built SharingContext and persisted set to false; the caller supplies the sort order and
 * token.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ShareRequest implements Parcelable, TargetHolder {
    ShareRequest() {
    }

    public static ShareRequestBuilder newBuilder() {
        return new ShareRequestBuilderImpl().setContext(SharingContext.newBuilder().build()).setPersisted(false);
    }

    public abstract int getSortOrder();

    @Override
    public abstract SharingContext getTarget();

    public abstract String getToken();

    public abstract boolean isPersisted();

    public abstract ShareRequestBuilder toBuilder();
}
