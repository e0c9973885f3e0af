package unnamed;

import android.text.TextUtils;
import android.util.Patterns;

/** Accepts addresses that match the platform's email address pattern. */
final class DefaultEmailValidator implements EmailValidator {
  @Override
  public final boolean isValid(String address) {
    return !TextUtils.isEmpty(address) && Patterns.EMAIL_ADDRESS.matcher(address).matches();
  }
}
