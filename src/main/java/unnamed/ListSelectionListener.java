/*
 * Result callback that passes the list to the fragment's updateContacts with the flags true and
 * false.
 */
package unnamed;

import java.util.List;

final class ListSelectionListener
        implements ResultCallback4 {
    public final SendKitFragment fragment;

    ListSelectionListener(SendKitFragment sendkitfragment) {
        fragment = sendkitfragment;
    }

    public final void onResult(List list) {
        fragment.updateContacts(list, true, false);
    }
}
