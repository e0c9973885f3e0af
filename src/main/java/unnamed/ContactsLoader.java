/*
 * Runs one contacts-provider query for email and phone rows sorted by display name. It groups the
 * rows by contact id into Suggestions and builds a ContactSectionIndexer from runs of equal
 * initials. Insertion-ordered maps keep the contacts in the cursor's name order, which the section
 * runs depend on. The indexer and the count are stored in fields as a side effect, so sections and
 * itemCount are current only after loadInBackground has returned.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Loads the device contacts for the full contact list: one Suggestion per contact that has an
 * email address or phone number, in display-name order, and a section per first letter.
 * itemCount is the number of email addresses and phone numbers loaded.
 */
final class ContactsLoader extends BackgroundLoader {
    /**
     * The loop reads these columns by index: 0 is the contact id, 1 the display name, 2 the
     * thumbnail URI, 3 the MIME type and 4 the address or number. Reordering them breaks those
     * reads.
     */
    private static final String[] PROJECTION = {
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.Data.DISPLAY_NAME_PRIMARY,
            ContactsContract.Data.PHOTO_THUMBNAIL_URI,
            ContactsContract.Data.MIMETYPE,
            ContactsContract.Data.DATA1,
    };
    /**
     * The query call fills the two placeholders with the email and phone item types.
     */
    private static final String SELECTION = ContactsContract.Data.MIMETYPE + " IN (?, ?)";

    public final Envelope config;
    public ContactSectionIndexer sections;
    public int itemCount;

    ContactsLoader(Context context, Envelope config) {
        super(context);
        this.config = config;
    }

    @Override
    public final Object loadInBackground() {
        Map<Long, List<Name>> targets = new LinkedHashMap<>();
        Map<Long, String> names = new LinkedHashMap<>();
        Map<Long, String> photos = new LinkedHashMap<>();
        int count = 0;
        // The cursor stays null if the query throws or returns null. The result is then an empty
        // list, an indexer with no sections, and an itemCount of 0.
        Cursor cursor = null;
        try {
            cursor = appContext.getContentResolver().query(ContactsContract.Data.CONTENT_URI, PROJECTION,
                    SELECTION,
                    new String[] {
                            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE},
                    ContactsContract.Data.DISPLAY_NAME_PRIMARY + " COLLATE LOCALIZED ASC");
        } catch (SecurityException e) {
            // Without the contacts permission the list stays empty.
        }
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String value = cursor.getString(4);
                    // Empty values are skipped before the contact is recorded, so a contact whose
                    // rows are all empty gets no Suggestion.
                    if (TextUtils.isEmpty(value)) {
                        continue;
                    }
                    long contactId = cursor.getLong(0);
                    // Any MIME type other than email is treated as a phone. This holds because the
                    // selection admits only those two types.
                    Name target = ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(cursor.getString(3))
                            ? (Name) EmailField.newBuilder().setValue(value).build()
                            : (Name) PhoneSuggestion.newBuilder().setValue(value).build();
                    List<Name> contactTargets = targets.get(contactId);
                    // Name and photo come from a contact's first kept row only; later rows just
                    // add targets.
                    if (contactTargets == null) {
                        contactTargets = new ArrayList<>();
                        targets.put(contactId, contactTargets);
                        names.put(contactId, cursor.getString(1));
                        photos.put(contactId, cursor.getString(2));
                    }
                    contactTargets.add(target);
                    // This counts addresses and numbers, not contacts. A contact with two emails
                    // and one phone adds 3.
                    count++;
                }
            } finally {
                cursor.close();
            }
        }

        List<Suggestion> contacts = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        List<Integer> counts = new ArrayList<>();
        for (Map.Entry<Long, List<Name>> entry : targets.entrySet()) {
            String displayName = names.get(entry.getKey());
            Name[] contactTargets = entry.getValue().toArray(new Name[0]);
            // A null or empty name gives an empty initial, which falls into the "#" section.
            String initial = TextUtils.isEmpty(displayName) ? "" : displayName.substring(0, 1);
            // The first target becomes the main target. Every entry has at least one target,
            // because a list is only created just before a target is added to it.
            contacts.add(new Suggestion(null, displayName, contactTargets[0],
                    PhotoReference.fromUrl(photos.get(entry.getKey())), config.getDescription(), initial,
                    contactTargets, false));
            // Names that do not start with a letter share the "#" section.
            String title = !initial.isEmpty() && Character.isLetter(initial.charAt(0))
                    ? initial.toUpperCase(Locale.getDefault()) : "#";
            // Sections are counted as runs: a title equal to the previous one extends that run,
            // otherwise a new section starts. For example, names Ann, Bob and Ben give titles A
            // and B with counts 1 and 2.
            int last = titles.size() - 1;
            if (last >= 0 && titles.get(last).equals(title)) {
                counts.set(last, counts.get(last) + 1);
            } else {
                titles.add(title);
                counts.add(1);
            }
        }
        // Unboxes the counts for the indexer, which turns them into running start positions.
        // Counts 1 and 2 give positions 0 and 1.
        int[] sectionCounts = new int[counts.size()];
        for (int i = 0; i < sectionCounts.length; i++) {
            sectionCounts[i] = counts.get(i);
        }
        sections = new ContactSectionIndexer(titles.toArray(new String[0]), sectionCounts);
        itemCount = count;
        return contacts;
    }
}
