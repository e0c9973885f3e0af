package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

public final class CustomTabsLauncher {
    /**
     * Opens url in a Custom Tab with a custom close icon. If no activity handles it, a plain
     * ACTION_VIEW intent is tried, and nothing happens when that cannot resolve either.
     */
    public static void openUrl(Context context, String url) {
        aos customTabsBuilder = new aos();
        customTabsBuilder.a.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), CustomTabsResources.closeButtonIconRes);
        customTabsBuilder.a.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", decodeResource);
        if (customTabsBuilder.b != null) {
            customTabsBuilder.a.putParcelableArrayListExtra("android.support.customtabs.extra.MENU_ITEMS", customTabsBuilder.b);
        }
        if (customTabsBuilder.d != null) {
            customTabsBuilder.a.putParcelableArrayListExtra("android.support.customtabs.extra.TOOLBAR_ITEMS", customTabsBuilder.d);
        }
        customTabsBuilder.a.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", customTabsBuilder.e);
        aot customTabsIntent = new aot(customTabsBuilder.a, customTabsBuilder.c);
        Uri parse = Uri.parse(url);
        try {
            customTabsIntent.a.setData(parse);
            rg.a(context, customTabsIntent.a, customTabsIntent.b);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            // Checking resolveActivity first keeps the fallback from throwing the same exception.
            if ((intent.resolveActivity(context.getPackageManager())) != null) {
                context.startActivity(intent);
            }
        }
    }
}
