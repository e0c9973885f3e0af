/*
 * Finishes the account-switch animation. It clears the header's stored animator and calls the
 * header's callback when one is set. It then calls header.b().
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.libraries.material.accountswitcher.SelectedAccountHeader;

/** When the switch animation is done, clears the running animator and updates the header. */
final class HeaderCollapseEndListener extends AnimatorListenerAdapter {
  public final SelectedAccountHeader header;

  HeaderCollapseEndListener(SelectedAccountHeader header) {
    this.header = header;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Clearing G first means the header no longer holds the finished set.
    header.G = null;
    if (header.g != null) {
      HeaderCallback callback = header.g;
      AccountSwitcherModel model = header.d;
      Object selectedAccount = model != null ? model.getSelectedAccount() : null;
      callback.onAnimationEnd();
    }
    // Called whether or not a callback is set.
    header.b();
  }
}
