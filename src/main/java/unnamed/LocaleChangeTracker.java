package unnamed;

import javax.inject.Provider;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/** Tracks the locale of the device to detect changes. */
public final class LocaleChangeTracker {
  public final SharedPreferences preferences;
  public Provider localeProvider;
  public FormatHelper localeHelper;
  public LocaleChangeTracker(Context context) {
    // Uses the "preferences.base." file, which is separate from the experiments preferences.
    this.preferences = context.getSharedPreferences("preferences.base.", 0);
  }
  /**
   * Checks the last known locale of the device with the current locale.
   * If the locale changed, updates the current locale and the
   * timestamp of the switch in shared preferences and logs the change.
   */
  public final void checkLocaleChange() {
    // A missing key reads as "", so the first check normally records a change and its time.
    String currentPreference = this.preferences.getString("LAST_KNOWN_LOCALE", "");
    String locale = LocaleUtils.toLanguageTag((Locale) this.localeProvider.get());
    if (!locale.equals(currentPreference)) {
      // Tag and timestamp are written in one edit, so they stay together. apply() writes
      // asynchronously.
      this.preferences.edit()
          .putString("LAST_KNOWN_LOCALE", locale)
          .putLong("LAST_LOCALE_CHANGE_TIMESTAMP", System.currentTimeMillis())
          .apply();
      String valueOf = String.valueOf(locale);
      Logger.info(valueOf.length() != 0 ? "Detected locale change. New locale: ".concat(valueOf) : new String("Detected locale change. New locale: "));
    }
  }
  /**
   * Gets the latest time the locale changed.
   */
  public final long getLastLocaleChangeTime() {
    // Returns 0 if no change was ever recorded.
    return this.preferences.getLong("LAST_LOCALE_CHANGE_TIMESTAMP", 0);
  }
}
