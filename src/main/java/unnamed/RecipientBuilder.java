/*
 * Classifies the address set on it as email (1), phone (2) or unrecognized (0), and derives a
 * one-letter initial before building a RecipientAddress.
 */
package unnamed;

import com.google.common.base.Preconditions;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Patterns;

import java.util.Locale;

public final class RecipientBuilder {

  public String address;
  public int addressType;
  public String initial;

  public RecipientAddress build(Context context) {
    // The address must be set; a null address throws NullPointerException before classification.
    Preconditions.checkNotNull(address);
    if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
      // A non-email text counts as a phone number only if it converts to E.164 for the current
      // region.
      if (PhoneNumberUtils.formatNumberToE164(address, RegionUtil.getRegionCode(context)) != null) {
        addressType = 2;
      } else {
        addressType = 0;
      }
    } else {
      addressType = 1;
    }
    String initials = "";
    String name = address;
    if (!TextUtils.isEmpty(name)) {
      char chr = name.charAt(0);
      if (('A' <= chr && chr <= 'Z') || ('a' <= chr && chr <= 'z')) {
        initials = String.valueOf(chr).toUpperCase(Locale.getDefault());
      }
    }
    this.initial = initials;
    return new RecipientAddress(this);
  }

}
