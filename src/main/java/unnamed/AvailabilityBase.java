/*
 * Base availability checker in which every operation is unsupported. Each method throws
 * UnsupportedOperationException in this class, and isServiceAvailable does so indirectly through
 * getDefaultVersion, so a subclass must override whatever it uses.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

class AvailabilityBase implements AvailabilityChecker {

  public int getDefaultVersion() {
    throw new UnsupportedOperationException("This is not supported until Parmesan");
  }

  @Override
  public int getVersion() {
    throw new UnsupportedOperationException("This is not supported until Parmesan");
  }
  
  @Override
  public int isServiceAvailable(Context context, int minApkVersion) {
    // The result depends on whether a subclass overrides getDefaultVersion.
    return getDefaultVersion();
  }

  @Override
  public boolean isUserResolvable(int errorCode) {
    throw new UnsupportedOperationException("This is not supported until Parmesan");
  }

  @Override
  public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
    throw new UnsupportedOperationException("This is not supported until Parmesan");
  }
}
