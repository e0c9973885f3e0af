/*
 * Reads the app's version name, version code and build type from the package manager and caches
 * each in a volatile static field, so later calls skip the lookup. getAppVersion parses the cached
 * version name into the major, minor and patch numbers of an Android AppVersion. A missing package
 * stores the name "Unknown", which then fails that parse with a RuntimeException. isDevBuild reads
 * a build-type meta-data entry once, defaults it to RELEASE when empty, and reports true only for
 * DEV or FISHFOOD.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.Locale;

public class AppVersionInfo {
    public static volatile AppVersion appVersion;
    public static volatile int versionCode;
    public static volatile String versionName;
    public static volatile String buildType;

    public static AppVersion getAppVersion(Context context) {
        String versionName = AppVersionInfo.getVersionName(context);
        try {
            String[] tokens = versionName.split("\\.", 4);
            if (tokens.length < 3) {
                throw new RuntimeException(
                        String.valueOf(versionName).length() != 0 ?
                                "Version name must have at least 3 tokens: ".concat(
                                        String.valueOf(versionName)) :
                                new String("Version name must have at least 3 tokens: "));
            }
            return (AppVersion) AppVersion.newBuilder().setPlatform(Platform.ANDROID).setMajorVersion(Integer
                            .parseInt(tokens[0]))
                    .setMinorVersion(Integer.parseInt(tokens[1]))
                    .setPatchVersion(Integer.parseInt(tokens[2])).build();
        } catch (NumberFormatException e) {
            throw new RuntimeException(String.valueOf(versionName).length() != 0 ?
                    "Non-numeric tokens in the version name: ".concat(String.valueOf(
                            versionName)) :
                    new String("Non-numeric tokens in the version name: "));
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info;
        // Lazy cache: the lookup runs only while versionName is null, and a failed lookup stores
        // "Unknown", so later calls skip it too.
        if (versionName == null) {
            try {
                info = AppVersionInfo.getPackageInfo(context, 0);
                versionName = info.versionName;
            } catch (PackageManager.NameNotFoundException e2) {
                Logger.error(
                        "Could not retrieve application version name",
                        e2);
                versionName = "Unknown";
            }
        }
        return versionName;
    }

    public static String getVersionNameAndCode(Context context) {
        PackageInfo info;
        // Reloads both values when either is missing. A failed lookup stores versionCode 0, which
        // counts as missing, so it is retried on every call; this method also fills the
        // versionName that getVersionName reads.
        if (versionName == null || versionCode == 0) {
            try {
                info = AppVersionInfo.getPackageInfo(context, 0);
                versionName = info.versionName;
                versionCode = AppVersionInfo.getPackageInfo(context, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e2) {
                Logger.error(
                        "Could not retrieve application version name",
                        e2);
                versionName = "Unknown";
                versionCode = 0;
            }
        }
        // Locale.US keeps the code's digits ASCII, e.g. "1.2.3-45"; after a failed lookup the
        // result is "Unknown-0".
        return String.format(Locale.US, "%s-%d", versionName, versionCode);
    }

    /**
     * Queries the package manager for the calling context's own package name.
     */
    private static PackageInfo getPackageInfo(Context context, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    public static boolean isDevBuild(Context context) {
        if (buildType == null) {
            // The lock serialises the first lookup. Flag 128 is PackageManager.GET_META_DATA,
            // which fills the metaData bundle that the build-type string is read from.
            synchronized (AppVersionInfo.class) {
                try {
                    buildType = context.getPackageManager().getApplicationInfo(
                            context.getPackageName(), 128).metaData.getString("com.google.android.apps.travel.onthego.config.BuildType");
                    if (TextUtils.isEmpty((CharSequence)buildType)) {
                        buildType = "RELEASE";
                        Logger.warn("com.google.android.apps.travel.onthego.config.BuildType is empty");
                    }
                }
                catch (PackageManager.NameNotFoundException e) {
                    // A missing own package is rethrown unchecked rather than defaulted.
                    throw new RuntimeException(e);
                }
            }
        }
        // Only DEV and FISHFOOD count as dev builds; RELEASE and any other value give false.
        if (!"DEV".equals(buildType) && !"FISHFOOD".equals(buildType)) {
            return false;
        }
        return true;
    }

}
