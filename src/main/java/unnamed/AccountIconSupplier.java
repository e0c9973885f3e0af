/*
 * Supplies the account icon drawable as a placeholder, loading it through ContextCompat from the
 * stored context on each call to getPlaceholder.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.content.Context;
import android.graphics.drawable.Drawable;

/** A placeholder drawable supplier for the account icon. */
public final class AccountIconSupplier
    implements PlaceholderProvider {
  public final Context context;

  public AccountIconSupplier(Context context) {
    this.context = context;
  }

  @Override
  public Drawable getPlaceholder() {
    // A new lookup happens on every call, so callers receive whatever ContextCompat returns for
    // that resource.
    return ContextCompat.getDrawable(context, DrawableIds.accountIcon);
  }
}
