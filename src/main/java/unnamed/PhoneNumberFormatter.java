package unnamed;

import android.telephony.PhoneNumberUtils;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import java.util.Locale;

/**
 * Locale helper of the people search: formats phone numbers for the user's country and cuts
 * search text into words.
 */
public final class PhoneNumberFormatter implements TextSplitter {
    public final Locale locale;

    public PhoneNumberFormatter(Locale locale) {
        this.locale = locale;
    }

    /** The number as the user would write it; unchanged when it can't be parsed for the country. */
    public final String normalize(String number) {
        if (number == null) {
            return null;
        }
        String formatted = PhoneNumberUtils.formatNumber(number, locale.getCountry());
        return formatted == null ? number : formatted;
    }

    /** The number in E.164 form, for matching; unchanged when it can't be parsed for the country. */
    public final String formatNumber(String number) {
        if (number == null) {
            return null;
        }
        String e164 = PhoneNumberUtils.formatNumberToE164(number, locale.getCountry());
        return e164 == null ? number : e164;
    }

    /** The words of the text, separated by white space, in order. */
    @Override
    public final ImmutableCollection split(String text) {
        ImmutableList.Builder words = ImmutableList.builder();
        for (String word : text.trim().split("\\s+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words.build();
    }
}
