/*
 * Opens the SharedPreferences file named in the constructor, in mode 0 (MODE_PRIVATE), and keeps
 * it in preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ContextualPlanner
{
  public final SharedPreferences preferences;
  
  public ContextualPlanner(Context paramContext, FormatHelper paramFormatHelper)
  {
    preferences = paramContext.getSharedPreferences("preferences.base.", 0);
  }
}
