package com.google.android.apps.travel.onthego.libs.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.travel.onthego.proto.nano.CommonProtos;

/**
 * Simple class that helps determine various information about application build properties such
 * as whether underlying platform supports LMP+ services or application version information.
 *
 */
public final class BuildProperties {
  /**
   * Cached after the first call; volatile so a value set on one thread is visible to others.
   * Concurrent first calls may each compute it.
   */
  static volatile CommonProtos.Version applicationVersion;
  static volatile String applicationVersionName;



  public static boolean isLmpOrAbove() {
    // API level 21 is Lollipop.
    return Build.VERSION.SDK_INT >= 21 /* L */;
  }

  /**
   * @return version of the application as specified in AndroidManifest.xml
   */
  public static CommonProtos.Version getApplicationVersion(Context context) {
    if (applicationVersion == null) {
      applicationVersion = computeApplicationVersion(context);
    }
    return applicationVersion;
  }

  private static CommonProtos.Version computeApplicationVersion(Context context) {
    CommonProtos.Version version = new CommonProtos.Version();
    // Set before parsing so it stays set even if the version name cannot be parsed.
    version.os = 1;
    // A non-numeric token stops parsing: fields parsed before it keep their values, and the rest
    // keep their defaults.
    try {
      // "1.2.3" gives major 1, minor 2, revision 3; tokens after the third are ignored.
      String[] tokens = getApplicationVersionName(context).split("\\.");
      if (tokens.length > 0)
        version.major = Integer.parseInt(tokens[0]);
      if (tokens.length > 1)
        version.minor = Integer.parseInt(tokens[1]);
      if (tokens.length > 2)
        version.revision = Integer.parseInt(tokens[2]);
    } catch (NumberFormatException e) {
      L.w("Could not parse application version name", e);
    }
    return version;
  }

  /**
   * @return name of the application as specified in AndroidManifest.xml
   */
  public static String getApplicationVersionName(Context context) {
    if (applicationVersionName == null) {
      try {
        applicationVersionName = context.getPackageManager()
            .getPackageInfo(context.getPackageName(), 0 /* flags */).versionName;
      } catch (PackageManager.NameNotFoundException e) {
        L.w("Could not retrieve application version name", e);
        // The fallback is cached as well, so the lookup is not retried.
        applicationVersionName = "Unknown";
      }
    }
    return applicationVersionName;
  }
}
