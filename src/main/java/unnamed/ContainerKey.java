/*
 * Parcelable value naming a container by type, display name and key; subclasses must live in this
 * package.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ContainerKey implements Parcelable {
    ContainerKey() {
    }

    public abstract ContactSource getContainerType();

    public abstract String getDisplayName();

    public abstract String getKey();
}
