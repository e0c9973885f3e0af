/*
 * Collects added, removed and updated items in mutable lists. build snapshots them into immutable
 * lists through the abstract setters, calls create, and stamps the version on the result.
 */
package unnamed;

import java.util.ArrayList;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Preconditions;

public abstract class SubmitSessionBuilder {
    public final ArrayList added = new ArrayList();
    public final ArrayList removed = new ArrayList();
    public final ArrayList updated = new ArrayList();
    public Long version = null;

    SubmitSessionBuilder() {
    }

    public final SubmitSession build() {
        // These are snapshots, so changes to the ArrayLists after build never reach the session.
        // Guava's copyOf rejects null elements.
        setAdded(ImmutableList.copyOf(this.added));
        setRemoved(ImmutableList.copyOf(this.removed));
        setUpdated(ImmutableList.copyOf(this.updated));
        SubmitSession create = create();
        create.version = this.version;
        return create;
    }

    public static void checkVersion(Long l) {
        if (l != null) {
            // The long must survive a round trip through double: 2^53 passes, while 2^53 + 1
            // becomes 2^53 and fails. Null passes, and build never calls this check.
            Preconditions.checkArgument(l.longValue() == ((long) l.doubleValue()), "Long SubmitSessionId should be able to be represented as an IEEE 64-bit floating point without losing precision");
        }
    }

    abstract SubmitSession create();

    abstract SubmitSessionBuilder setAdded(ImmutableList list);

    abstract SubmitSessionBuilder setRemoved(ImmutableList list);

    abstract SubmitSessionBuilder setUpdated(ImmutableList list);
}
