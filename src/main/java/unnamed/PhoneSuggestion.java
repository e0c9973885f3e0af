/*
 * Phone-number suggestion whose dedup key is derived once from its value and then cached.
 * newBuilder returns a DeviceSuggestionBuilder.
 */
package unnamed;

import android.os.Parcelable;

public abstract class PhoneSuggestion extends Name implements Parcelable {
    public String formattedValue;

    PhoneSuggestion() {
    }

    @Override
    public final NameType getNameType() {
        return NameType.PHONE;
    }

    @Override
    public final String getDedupKey() {
        // A null value throws NullPointerException here. Once the key is cached, later changes to
        // the value are not reflected in it.
        if (this.formattedValue == null) {
            this.formattedValue = buildDedupKey(IdentifierType.PHONE_NUMBER, getValue().toString());
        }
        return this.formattedValue;
    }

    public static DeviceSuggestionBuilder newBuilder() {
        return new DeviceSuggestionBuilderImpl();
    }

    public abstract CharSequence getValue();
}
