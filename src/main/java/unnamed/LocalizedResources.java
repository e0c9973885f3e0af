/*
 * Resources that retry a formatted getString after a conversion mismatch, formatting the second
 * attempt with the wrapper's locale.
 */
package unnamed;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.IllegalFormatConversionException;

final class LocalizedResources extends Resources {
  public final LocalizedContextWrapper wrapper;

  LocalizedResources(LocalizedContextWrapper wrapper, AssetManager am, DisplayMetrics dm,
      Configuration config) {
    super(am, dm, config);
    this.wrapper = wrapper;
  }

  @Override
  public final String getString(int id, Object... formatArgs) {
    try {
      return super.getString(id, formatArgs);
    } catch (IllegalFormatConversionException ex) {
      // The conversion doesn't fit its argument; format again with %s in its place.
      final String rawString = super.getString(id);
      final char cType = ex.getConversion();
      // For a raw string holding %d that is given a String argument, the exception reports d,
      // every %d becomes %s, and the argument is printed as text.
      final String newRawString = rawString.replaceAll("%" + cType, "%s");
      return String.format(wrapper.locale, newRawString, formatArgs);
    }
  }
}
