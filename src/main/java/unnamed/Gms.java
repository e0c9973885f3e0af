/*
 * Makes sure the security provider from Google Play services is installed, turning the two Play
 * services failures into this program's own checked exceptions.
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

/** Installs or updates the security provider that Google Play services supplies. */
public final class Gms {
  private Gms() {}

  public static void initialize(Context context)
      throws ServiceRepairableException, ServiceUnavailableException {
    try {
      ProviderInstaller.installIfNeeded(context);
    } catch (GooglePlayServicesRepairableException e) {
      // The repairable case keeps the Play services exception as its cause.
      throw new ServiceRepairableException(e);
    } catch (GooglePlayServicesNotAvailableException e) {
      // Play services is missing or unusable, so the provider cannot be installed.
      throw new ServiceUnavailableException(e);
    }
  }
}
