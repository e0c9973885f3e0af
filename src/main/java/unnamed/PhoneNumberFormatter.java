package unnamed;

import android.telephony.PhoneNumberUtils;
import java.util.Locale;

/** Formats phone numbers for the user's locale (its country decides the default dialing code). */
public final class PhoneNumberFormatter {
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
}
