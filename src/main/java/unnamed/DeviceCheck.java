package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state checks. isOnline, isConnected and isNetworkAvailable are one check under the
 * callers' several names; the map preview and the price (isSupported) are fetched, so they need a
 * connection too. A download needs the user's confirmation on a metered network.
 */
public final class DeviceCheck {
  private DeviceCheck() {}

  public static boolean isConnected(Context context) {
    ConnectivityManager manager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
    return info != null && info.isConnected();
  }

  public static boolean isOnline(Context context) {
    return isConnected(context);
  }

  public static boolean isNetworkAvailable(Context context) {
    return isConnected(context);
  }

  public static boolean canShowMapPreview(Context context) {
    return isConnected(context);
  }

  public static boolean isSupported(Context context) {
    return isConnected(context);
  }

  public static boolean isMetered(Context context) {
    ConnectivityManager manager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    return manager != null && manager.isActiveNetworkMetered();
  }

  public static boolean needsDownloadConfirmation(Context context) {
    return isMetered(context);
  }
}
