/*
 * Holds one static list shared across the process, together with two static hooks that take no
 * arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SharedListHolder {

    public static final List pendingItems = new ArrayList();

    public static void reset() { }

    public static void clearPending() { }
}
