/*
 * Picks and remembers one directory for cached files, shared through a single instance. The first
 * call that passes a Context chooses, under the instance lock, between the external cache
 * directory and internal cache storage. Later calls return the stored result without touching the
 * Context. getCacheStorageDirectory must run before isUsingExternalStorage or
 * getAvailableExternalBytes: those pass no Context and throw IllegalArgumentException if nothing
 * has been set up yet.
 */
package unnamed;

import android.util.Log;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.StrictMode;

import com.google.android.gms.common.wrappers.InstantApps;
import com.google.android.gms.common.wrappers.Wrappers;

import java.io.File;

/**
 * External state dependent helper to figure out where to optimally cache files like map tiles and
 * style data.
 */
public class CacheStorage {

    public static final CacheStorage INSTANCE = new CacheStorage();

    public static final String LOG_TAG = CacheStorage.class.getSimpleName();

    /**
     * Set once by initializeStorageDirectory to the external cache dir, the internal cache dir, or
     * a "cache" folder inside the app's private storage.
     */
    public File storageDir;
    public boolean initialized = false;
    public boolean useExternalStorage;

    private CacheStorage() {}

    /**
     * The body runs only once, because initialized is set at the end. Synchronization makes a
     * second concurrent first caller wait and then return early. After that a null context is
     * accepted.
     */
    private synchronized void initializeStorageDirectory(Context context) {
        if (initialized) {
            return;
        }

        if (context == null) {
            throw new IllegalArgumentException(
                    "Process context required to initialize storage. Did the call order change?");
        }
        // Disk access is allowed under StrictMode only around getExternalCacheDir. The finally
        // block restores the old policy even if the call throws.
        StrictMode.ThreadPolicy policy = StrictModeUtil.INSTANCE.permitDiskAccess();
        try {
            storageDir = context.getExternalCacheDir();
        } finally {
            StrictModeUtil.restorePolicy(policy);
        }

        // External storage is used only when it is mounted, a directory came back and the app is
        // not an instant app. For example, a returned directory with unmounted media gives false,
        // and the internal fallback below is used.
        useExternalStorage =
                Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                && storageDir != null
                && !InstantApps.isInstantApp(context);
        // Before KitKat, check for WRITE_EXTERNAL_STORAGE permission.
        if (useExternalStorage && Build.VERSION.SDK_INT < 19) {
            // Below API 19 the write permission must also be granted for external storage to stay
            // selected.
            useExternalStorage =
                    Wrappers.packageManager(context)
                            .checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                               context.getPackageName())
                            == PackageManager.PERMISSION_GRANTED;
        }

        if (!useExternalStorage) {
            useExternalStorage = false;
            // The internal cache directory is tried first. The private-storage subfolder is used
            // only if this returns null.
            storageDir = context.getCacheDir();

            if (storageDir == null) {
                // Fall back to a "cache" directory inside the app's private storage.
                policy = StrictModeUtil.INSTANCE.permitDiskAccess();
                try {
                    File filesDir = context.getDir("", Context.MODE_PRIVATE);
                    storageDir = new File(filesDir, "cache");
                } finally {
                    StrictModeUtil.restorePolicy(policy);
                }
            }
        }

        // Set only after storageDir has its final value. If an exception is thrown before this
        // point, the object stays uninitialized and the next call with a Context tries again.
        initialized = true;

        if (Log.isLoggable(LOG_TAG, 3)) {
            String message = "initializeStorageDirectory useExternalStorage: " + useExternalStorage;
        }
        if (Log.isLoggable(LOG_TAG, 3)) {
            String message = "initializeStorageDirectory storageDirToUse: " + storageDir;
        }
    }


    public final File getCacheStorageDirectory(Context context) {
        initializeStorageDirectory(context);

        if (Log.isLoggable(LOG_TAG, 4)) {
            String message = "getCacheStorageDirectory result: " + storageDir;
        }
        return storageDir;
    }

    public final boolean isUsingExternalStorage() {
        // Passing null depends on an earlier getCacheStorageDirectory call. Otherwise the null
        // check inside throws.
        initializeStorageDirectory(null);
        return useExternalStorage;
    }

    /**
     * Returns the amount of space in bytes available on the external storage device.  Returns 0 if
     * the app isn't using external storage.
     */
    public final long getAvailableExternalBytes() {
        if (!isUsingExternalStorage()) {
            return 0L;
        }
        try {
            // StatFs queries the primary external storage root, not storageDir itself. An
            // IllegalArgumentException from StatFs is reported as 0 bytes.
            StatFs stats = new StatFs(Environment.getExternalStorageDirectory().getPath());
            int blockSize = stats.getBlockSize();
            int availableBlocks = stats.getAvailableBlocks();
            // Widening to long before multiplying avoids int overflow. For example, 4096-byte
            // blocks times 1,000,000 blocks is 4,096,000,000.
            return ((long) blockSize) * availableBlocks;
        } catch (IllegalArgumentException e) {
            return 0L;
        }
    }

}
