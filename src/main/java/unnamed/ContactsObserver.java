/*
 * Empties a ContactLoader's cached contacts when contact data changes; it starts no reload itself.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import java.util.ArrayList;

/**
 * Clears the loader's cached contacts when the contact data changes
 */
final class ContactsObserver extends ContentObserver {
    public final ContactLoader owner;

    ContactsObserver(ContactLoader owner, Handler handler) {
        super(handler);
        this.owner = owner;
    }

    @Override
    public final void onChange(boolean selfChange) {
        owner.contacts = new ArrayList<>();
        super.onChange(selfChange);
    }
}
