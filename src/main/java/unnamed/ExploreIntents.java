/*
 * Builds an explicit intent for the explore activity whose data is a deep-link URI built with
 * DeepLinkParser.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class ExploreIntents {

  private ExploreIntents() {
  }

  /**
   * str must be non-empty: its first character is dropped and slashes become dots, so "/a/b" gives
   * the path segments em, then a.b.
   */
  public static Intent createIntent(Context context, String str) {
    return new Intent().setComponent(new ComponentName(context,
        "com.google.android.apps.travel.onthego.instant.ExploreActivity")).setData(
            DeepLinkParser.newBuilder().appendPath("em").appendPath(str.substring(1).replace('/',
                '.')).build());
  }
}
