/*
 * Answers availability questions by delegating to the Google Play services GoogleApiAvailability
 * singleton, which is fetched once per instance. Status codes, resolvability and error dialogs all
 * come from that object, while the version is the library's compile-time constant.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 *      Availability checks backed by {@link GoogleApiAvailability}.
 */
final class AvailabilityImpl extends AvailabilityBase {
  public final GoogleApiAvailability availability = GoogleApiAvailability.getInstance();

  @Override
  public final Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
    // Passing a null cancel listener means nothing here is notified when the dialog is cancelled.
    return availability.getErrorDialog(
        activity,
        errorCode,
        requestCode,
        (DialogInterface.OnCancelListener) null);
  }

  @Override
  public final int getVersion() {
    // Reports the client library's version constant, not the version installed on the device.
    return GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
  }


  @Override
  public final int getDefaultVersion() {
    // Still throws, but isServiceAvailable is overridden below and never reaches this method.
    throw new UnsupportedOperationException(
        "This method is not supported for 1p apps. Use isGooglePlayServicesAvailable(Context context, int versionCode) instead.");
  }

  @Override
  public final int isServiceAvailable(Context context, int minApkVersion) {
    // The returned status code is what isUserResolvable and getErrorDialog take as their
    // errorCode.
    return availability.isGooglePlayServicesAvailable(context, 11200000);
  }

  @Override
  public final boolean isUserResolvable(int errorCode) {
    return availability.isUserResolvableError(errorCode);
  }
}
