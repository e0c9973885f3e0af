package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * A date picker dialog that makes it possible to control the date picker dialog locale on
 * Samsung devices.
 */
public final class SafeDatePickerDialog extends DatePickerDialog {
  public SafeDatePickerDialog(Context context, Locale locale, OnDateSetListener callBack,
      int year, int month, int day) {
    // Only Samsung devices get the wrapped context, whose resources format strings with the given
    // locale. Other devices use the context unchanged.
    super(Build.MANUFACTURER.equalsIgnoreCase("samsung")
            ? new LocalizedContextWrapper(context, locale) : context,
        callBack, year, month, day);
  }
}
