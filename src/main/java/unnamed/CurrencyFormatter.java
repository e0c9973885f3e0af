/*
 * Turns a Price given in micros into a locale-formatted currency string, dropping the fraction
 * digits when the rounded amount is whole and returning null when the currency code is not
 * accepted.
 */
package unnamed;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/** Formats currency values. */
public final class CurrencyFormatter {
  public final Locale locale;

  public CurrencyFormatter(Locale locale) {
    this.locale = locale;
  }

  /** Formats a money value as a String, including currency symbol, or null for a bad currency. */
  public final String formatMoney(Price money) {
    Currency currency;
    try {
      currency = Currency.getInstance(money.getCurrencyCode());
    } catch (NullPointerException | IllegalArgumentException e) {
      // A null code is caught here too and logged as "Invalid currency null".
      String valueOf = String.valueOf(money.getCurrencyCode());
      Logger.warnWithException(valueOf.length() != 0 ? "Invalid currency ".concat(valueOf) : new String("Invalid currency "), e);
      return null;
    }

    NumberFormat formatter = NumberFormat.getCurrencyInstance(locale);
    formatter.setCurrency(currency);
    // Dividing by one million is exact, and the result is then rounded half up to the currency's
    // digits, so 12,345,000 USD micros becomes 12.35.
    BigDecimal unitAmount =
        new BigDecimal(money.getAmountMicros()).divide(MICROS_PER_UNIT)
            .setScale(currency.getDefaultFractionDigits(), BigDecimal.ROUND_HALF_UP);
    // A whole amount such as 5,000,000 micros prints without decimals, while 12.35 keeps both
    // digits.
    if ((unitAmount.remainder(BigDecimal.ONE)).signum() != 0) {
      formatter.setMinimumFractionDigits(currency.getDefaultFractionDigits());
    } else {
      formatter.setMinimumFractionDigits(0);
    }
    return formatter.format(unitAmount);
  }

  public static final BigDecimal MICROS_PER_UNIT = new BigDecimal(1000 * 1000);
}
