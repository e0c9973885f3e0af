/*
 * Finishes a header animation. It clears the stored animator in header.G and calls
 * header.g.onAnimationEnd() when a callback is set. It then calls header.b(), just as
 * HeaderCollapseEndListener does.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.libraries.material.accountswitcher.SelectedAccountHeader;

/** When the animation is done, clears the running animator and updates the header. */
public final class HeaderExpandEndListener extends AnimatorListenerAdapter {
  public final SelectedAccountHeader header;

  public HeaderExpandEndListener(SelectedAccountHeader header) {
    this.header = header;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Clearing G drops the header's reference to the animation that has just ended.
    header.G = null;
    if (header.g != null) {
      HeaderCallback callback = header.g;
      AccountSwitcherModel model = header.d;
      Object selectedAccount = model != null ? model.getSelectedAccount() : null;
      callback.onAnimationEnd();
    }
    // Runs on every end of the animation, even when no callback is set.
    header.b();
  }
}
