package com.google.android.apps.travel.onthego.libs.utils;

import java.util.Locale;

/**
 * Names the user's locale to the server.
 */
public final class LocaleUtil {
  private LocaleUtil() {}

  /** @return the BCP 47 tag of the default locale, for example "en-US". */
  public static String getLanguageIdentifier() {
    return Locale.getDefault().toLanguageTag();
  }
}
