/*
 * Holds one Suggestion plus an optional note.
 */
package unnamed;

import android.text.TextUtils;

final class RecipientEntry implements RecipientHolder {
    public boolean edited = false;
    public CharSequence note;
    public Suggestion recipient;

    public RecipientEntry(Suggestion suggestion) {
        this.recipient = suggestion;
    }

    @Override
    public final Suggestion getRecipient() {
        return this.recipient;
    }

    /**
     * Null or empty input is kept as given and anything else is trimmed, e.g. "  hi " is stored as
     * "hi" and null stays null.
     */
    @Override
    public final void setNote(String str) {
        if (TextUtils.isEmpty(str)) {
            this.note = str;
        } else {
            this.note = str.trim();
        }
    }
}
