/*
 * Reads a boolean flag through ContentFlags from the context's content resolver, treating an unset
 * flag as false.
 */
package unnamed;

import android.content.Context;

public final class ContentFlagReader
{
  static boolean isEnabled(Context paramContext, String paramString, boolean paramBoolean)
  {
    try
    {
      boolean bool = ContentFlags.getBoolean(paramContext.getContentResolver(), paramString, false);
      return bool;
    }
    catch (SecurityException localSecurityException)
    {
      // A SecurityException from the resolver reports the flag as off instead of propagating.
      return false;
    }
  }
}
