/*
 * Connects a SendKitView's contact list to its autocomplete view. It sizes the list's header
 * spacer and top padding from the autocomplete height, and it registers a listener that keeps the
 * spacer in step when the chip container resizes. It then replays the queued selections and
 * reports the view as expanded. The sizes come from getHeight(), which only holds a real value
 * once the autocomplete view has been laid out.
 */
package unnamed;

import com.google.android.libraries.social.sendkit.ui.ContactListView;
import com.google.android.libraries.social.sendkit.ui.SendKitView;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView;

import java.util.List;

final class ContactListLayoutRunnable implements Runnable {
    public final SendKitView view;

    ContactListLayoutRunnable(SendKitView sendKitView) {
        this.view = sendKitView;
    }

    @Override
    public final void run() {
        SendKitView sendKitView = this.view;
        ContactListView listView = sendKitView.contactList;
        AutocompleteView autocompleteView = sendKitView.autocompleteView;
        // The padding step further down reads the height back through
        // contactList.autocompleteView, so this assignment has to come first.
        listView.autocompleteView = autocompleteView;
        // Example: autocompleteView at 300 px tall with headerHeight = 40 gives headerSpacer a
        // height of 260.
        listView.headerSpacer.getLayoutParams().height = autocompleteView.getHeight() - listView.headerHeight;
        listView.headerSpacer.requestLayout();
        // The spacer is the autocomplete height minus headerHeight, and this padding adds
        // headerHeight back. Together they span the full autocomplete height, for example 260 + 40
        // = 300.
        listView.setPadding(0, listView.headerHeight, 0, 0);
        // The listener only adds height deltas to whatever the spacer already holds, so it is
        // registered after the spacer has its starting height.
        autocompleteView.viewHolder.containerView.addListener(new ContactListAutocompleteListener(listView, autocompleteView));
        // Without a header view, the list's shadowView keeps its previous value.
        if (sendKitView.headerView != null) {
            sendKitView.contactList.shadowView = sendKitView.headerView;
        }
        // containerView is assigned container, and container is then padded at the top by
        // autocompleteView's height.
        ContactListView contactList = sendKitView.contactList;
        (contactList.containerView = sendKitView.container).setPadding(0, contactList.autocompleteView.getHeight(), 0, 0);
        sendKitView.autocompleteView.applyTypefaces();
        // Suggestions queued in pendingSelections are replayed into autocompleteView after
        // applyTypefaces().
        for (Suggestion suggestion : (List<Suggestion>) sendKitView.pendingSelections) {
            sendKitView.autocompleteView.addRecipient(suggestion);
        }
        sendKitView.visibilityListener.onExpandChanged(true);
        // The queue is cleared only after every pending suggestion has been added.
        sendKitView.pendingSelections.clear();
    }
}
