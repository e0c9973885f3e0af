package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 *      Availability checks backed by {@link ServicesAvailability}.
 */
final class AvailabilityImpl extends AvailabilityBase {
  public final ServicesAvailability availability = ServicesAvailability.INSTANCE;

  @Override
  public final Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
    // No cancel listener is passed.
    return availability.getErrorDialog(
        activity,
        errorCode,
        requestCode,
        (DialogInterface.OnCancelListener) null);
  }

  @Override
  public final int getVersion() {
    return ServicesAvailability.VERSION_CODE;
  }


  @Override
  public final int getDefaultVersion() {
    // Always throws; isServiceAvailable is overridden and never calls this.
    throw new UnsupportedOperationException(
        "This method is not supported for 1p apps. Use isGooglePlayServicesAvailable(Context context, int versionCode) instead.");
  }

  @Override
  public final int isServiceAvailable(Context context, int minApkVersion) {
    // minApkVersion is ignored; a fixed minimum version is always checked.
    return availability.isAvailable(context, 11200000);
  }

  @Override
  public final boolean isUserResolvable(int errorCode) {
    return availability.isUserResolvable(errorCode);
  }
}
