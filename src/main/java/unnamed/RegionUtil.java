/*
 * Picks a country code from the SIM when one is reported, and otherwise from the default locale.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

public final class RegionUtil {

  private RegionUtil() {}

  public static String getRegionCode(Context context) {
    // Use TelephonyManager to get the country iso
    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    if (tm != null && !TextUtils.isEmpty(tm.getSimCountryIso())) {
      // Wrapping the SIM's ISO code in a Locale normalizes its case, so "us" becomes "US".
      return new Locale(Locale.getDefault().getLanguage(), tm.getSimCountryIso()).getCountry();
    }
    return Locale.getDefault().getCountry();
  }

}
