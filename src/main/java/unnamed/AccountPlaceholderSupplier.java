/*
 * Supplies the avatar placeholder drawable, resolving it from the stored context each time
 * getPlaceholder is called rather than caching one instance.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.content.Context;
import android.graphics.drawable.Drawable;

/**  A placeholder drawable supplier for the account avatar. */
public final class AccountPlaceholderSupplier
    implements PlaceholderProvider {
  public final Context context;

  public AccountPlaceholderSupplier(Context context) {
    this.context = context;
  }

  @Override
  public Drawable getPlaceholder() {
    // Goes through ContextCompat so the lookup works the same way across platform versions.
    return ContextCompat.getDrawable(context, DrawableIds.avatarPlaceholder);
  }
}
