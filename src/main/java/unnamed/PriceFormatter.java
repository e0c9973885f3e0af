package unnamed;

import android.content.Context;

import java.util.Currency;
import java.util.Locale;

/**
 * Shows a price level as that many currency signs of the device's locale, such as "$$" for 2. A
 * level of 0 or less shows nothing.
 */
public final class PriceFormatter {
  public final Context context;

  public PriceFormatter(Context context) {
    this.context = context;
  }

  public final String format(int priceLevel) {
    if (priceLevel <= 0) {
      return "";
    }
    Locale locale = context.getResources().getConfiguration().locale;
    String symbol;
    try {
      symbol = Currency.getInstance(locale).getSymbol(locale);
    } catch (IllegalArgumentException e) {
      // A locale without a country has no currency: the generic currency sign stands in.
      symbol = "\u00a4";
    }
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < priceLevel; i++) {
      builder.append(symbol);
    }
    return builder.toString();
  }
}
