/*
 * Reports the default display's width, height and orientation through the injected WindowManager,
 * which must be set before any call.
 */
package unnamed;

import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public final class DisplaySize {

    // Injected dependencies
    public WindowManager windowManager;

    public final int getWidth() {
        // Each call queries the display again, so the results follow rotation changes.
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);

        return point.x;
    }

    public final int getHeight() {
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);

        return point.y;
    }

    public final boolean isPortrait() {
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);

        // A square display counts as not portrait.
        return point.x < point.y;
    }


}
