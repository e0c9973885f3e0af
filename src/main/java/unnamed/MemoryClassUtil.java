/*
 * Maps the device's per-app memory class to a tier of 3 or 6 and logs the class.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryClassUtil {

    static int getMemoryTier(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int memoryClass = manager.getMemoryClass();
        Logger.info(new StringBuilder(24).append("Memory class:").append(memoryClass).toString());
        // A memory class below 192 MB gives tier 3; 192 MB or more gives tier 6.
        if (manager.getMemoryClass() < 192) {
            return 3;
        } else {
            return 6;
        }
    }
}
