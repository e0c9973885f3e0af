package unnamed;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/** Provides helper functions for phone numbers. */
public final class PhoneNumberHelper {
  private PhoneNumberHelper() {}

  /**
   * Formats a phone number in its locale's format according to the default country code based
   * on the current language and the passed-in context's locale.
   *
   * @param phoneNumber The unformatted phone number.
   * @param context Passed-in context to get the locale from.
   */
  public static String formatPhoneNumber(String phoneNumber, Context context) {
    String formattedPhoneNumber =
        PhoneNumberUtils.formatNumber(phoneNumber, getDefaultCountryCode(context));
    // formatNumber returns null when it cannot format the number, so the input is returned
    // unchanged.
    return formattedPhoneNumber == null ? phoneNumber : formattedPhoneNumber;
  }

  /**
   * Formats a phone number in E.164 format according to the default country code based
   * on the current language and the passed-in context's locale.
   *
   * @param phoneNumber The unformatted phone number.
   * @param context Passed-in context to get the locale from.
   */
  public static String formatPhoneNumberE164(String phoneNumber, Context context) {
    String formattedPhoneNumber =
        PhoneNumberUtils.formatNumberToE164(phoneNumber, getDefaultCountryCode(context));
    // As above, an unformattable number comes back exactly as given.
    return formattedPhoneNumber == null ? phoneNumber : formattedPhoneNumber;
  }

  /**
   * Returns a country's default country code based on the current language and the passed-in
   * context's locale.
   */
  public static String getDefaultCountryCode(Context context) {
    TelephonyManager telephonyManager =
        ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
    // Without a telephony service, or when both ISO values are empty, the default locale's country
    // is used.
    if (telephonyManager != null) {
      // Network locales get priority over SIM locales
      if (!TextUtils.isEmpty(telephonyManager.getNetworkCountryIso())) {
        return new Locale(Locale.getDefault().getLanguage(), telephonyManager.getNetworkCountryIso())
            .getCountry();
      } else if (!TextUtils.isEmpty(telephonyManager.getSimCountryIso())) {
        return new Locale(Locale.getDefault().getLanguage(), telephonyManager.getSimCountryIso())
            .getCountry();
      }
    }
    // getDefault() already takes system locale into account, so use that as a fallback.
    return Locale.getDefault().getCountry();
  }
}
