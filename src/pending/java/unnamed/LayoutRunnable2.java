package unnamed;

import com.google.android.libraries.social.sendkit.ui.ContactListView;
import com.google.android.libraries.social.sendkit.ui.SendKitView;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView;

import java.util.List;

final class LayoutRunnable2 implements Runnable {
    public final SendKitView view;

    LayoutRunnable2(SendKitView sendKitView) {
        this.view = sendKitView;
    }

    @Override
    public final void run() {
        SendKitView sendKitView = this.view;
        ContactListView listView = sendKitView.c;
        AutocompleteView autocompleteView = sendKitView.e;
        listView.a = autocompleteView;
        // Example: e at 300 px tall with b = 40 gives c a height of 260.
        listView.c.getLayoutParams().height = autocompleteView.getHeight() - listView.b;
        listView.c.requestLayout();
        listView.setPadding(0, listView.b, 0, 0);
        autocompleteView.b.h.a(new ContactListAutocompleteListener(listView, autocompleteView));
        if (sendKitView.g != null) {
            sendKitView.c.k = sendKitView.g;
        }
        // m is assigned t, and t is then padded at the top by a's height.
        ContactListView contactList = sendKitView.c;
        (contactList.m = sendKitView.t).setPadding(0, contactList.a.getHeight(), 0, 0);
        sendKitView.e.b();
        // Suggestions queued in B are replayed into e after e.b().
        for (Suggestion suggestion : (List<Suggestion>) sendKitView.B) {
            sendKitView.e.a(suggestion);
        }
        sendKitView.I.a(true);
        sendKitView.B.clear();
    }
}
