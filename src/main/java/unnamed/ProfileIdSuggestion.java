/*
 * Profile-id suggestion whose dedup key is built from its value with IdentifierType.PROFILE_ID and
 * cached. newBuilder returns a PapiSuggestionBuilder.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ProfileIdSuggestion extends Name implements Parcelable {
    public String formattedValue;

    ProfileIdSuggestion() {
    }

    @Override
    public final NameType getNameType() {
        return NameType.PROFILE_ID;
    }

    @Override
    public final String getDedupKey() {
        // The key is computed on the first call and kept in formattedValue. If buildDedupKey
        // returns null, the key is recomputed on every call.
        if (this.formattedValue == null) {
            this.formattedValue = buildDedupKey(IdentifierType.PROFILE_ID, getValue().toString());
        }
        return this.formattedValue;
    }

    public static PapiSuggestionBuilder newBuilder() {
        return new PapiSuggestionBuilderImpl();
    }
}
