/*
 * Opens a URL in a Custom Tab that shows the page title and a close icon decoded from
 * CustomTabsResources. When no activity can launch the tab, it falls back to a plain VIEW intent
 * for the same URI.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;

public final class CustomTabsLauncher {
    public static void openUrl(Context context, String url) {
        CustomTabsIntent.Builder customTabsBuilder = new CustomTabsIntent.Builder();
        customTabsBuilder.setShowTitle(true);
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), CustomTabsResources.closeButtonIconRes);
        customTabsBuilder.setCloseButtonIcon(decodeResource);
        CustomTabsIntent customTabsIntent = customTabsBuilder.build();
        Uri parse = Uri.parse(url);
        try {
            customTabsIntent.launchUrl(context, parse);

        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            // Without this check startActivity would throw again; when nothing resolves, the
            // method returns and nothing is opened.
            if ((intent.resolveActivity(context.getPackageManager())) != null) {
                context.startActivity(intent);
            }
        }
    }
}
