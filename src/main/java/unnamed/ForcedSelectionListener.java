/*
 * Result callback that passes the delivered list to the fragment's updateContacts with both flags
 * true; ListSelectionListener passes false as the last flag instead.
 */
package unnamed;

import java.util.List;

final class ForcedSelectionListener
        implements ResultCallback4 {
    public final SendKitFragment fragment;

    ForcedSelectionListener(SendKitFragment sendkitfragment) {
        fragment = sendkitfragment;
    }

    public final void onResult(List list) {
        fragment.updateContacts(list, true, true);
    }
}
