/*
 * Reports the free and total space of the filesystem holding a file using StatFs, and returns -1
 * with a warning when StatFs rejects the path.
 */
package unnamed;

import android.os.StatFs;

import java.io.File;

public final class StorageStats {
    public final CounterLogger counterLogger;

    public StorageStats(CounterLogger counterLogger2) {
        this.counterLogger = counterLogger2;
    }

    public static long getAvailableBytes(File file) {
        try {
            StatFs statFs = new StatFs(file.getAbsolutePath());
            // Both factors are widened to long before multiplying, so large volumes do not
            // overflow int. For example, 1,000,000 blocks of 4096 bytes give 4,096,000,000, which
            // is above Integer.MAX_VALUE.
            return ((long) statFs.getAvailableBlocks()) * ((long) statFs.getBlockSize());
        } catch (IllegalArgumentException e) {
            String valueOf = String.valueOf(file.toString());
            String valueOf2 = String.valueOf(e.getMessage());
            // 34 is the length of the fixed text: 32 characters for the prefix plus 2 for the
            // comma and space.
            StringBuilder sb = new StringBuilder(valueOf.length() + 34 + valueOf2.length());
            sb.append("Unable to read storage info for ");
            sb.append(valueOf);
            sb.append(", ");
            sb.append(valueOf2);
            Logger.warn(sb.toString());
            return -1;
        }
    }

    public static long getTotalBytes(File file) {
        try {
            StatFs statFs = new StatFs(file.getAbsolutePath());
            return ((long) statFs.getBlockCount()) * ((long) statFs.getBlockSize());
        } catch (IllegalArgumentException e) {
            String valueOf = String.valueOf(file.toString());
            String valueOf2 = String.valueOf(e.getMessage());
            StringBuilder sb = new StringBuilder(valueOf.length() + 34 + valueOf2.length());
            sb.append("Unable to read storage info for ");
            sb.append(valueOf);
            sb.append(", ");
            sb.append(valueOf2);
            Logger.warn(sb.toString());
            return -1;
        }
    }
}
