/*
 * Treats a null owner as invalid and a Freezable owner as valid only while isDataValid returns
 * true, logging a warning when it does not; any other owner is valid.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.data.Freezable;

final class OwnerValidator {

  public static final String TAG = OwnerValidator.class.getSimpleName();

  private OwnerValidator() {}

  public static boolean isValidOwner(Owner owner) {
    if (owner == null) {
      return false;
    }
    if (owner instanceof Freezable) {
      Freezable freezable = (Freezable) owner;
      boolean isValid = freezable.isDataValid();
      if (!isValid) {
        Log.w(TAG, "Owner is freezable and isDataValid returned false -- invalid Owner!");
      }
      return isValid;
    } else {
      return true;
    }
  }
}
