package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/** Checks the availability of the services on a device. */
public interface AvailabilityChecker {

  /** Returns the version code of the client. */
  int getVersion();

  /** Returns the availability status code of the services. */
  int isServiceAvailable(Context context, int minApkVersion);

  /** Whether the error code returned by {@link #isServiceAvailable(Context, int)} is recoverable. */
  boolean isUserResolvable(int errorCode);

  /** Returns a dialog that addresses the given error code. */
  Dialog getErrorDialog(Activity activity, int errorCode, int requestCode);

}
