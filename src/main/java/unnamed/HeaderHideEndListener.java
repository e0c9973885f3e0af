/*
 * Runs when the hide animation ends. It hides the subtitle, the badge and the optional arrow view,
 * then clears header.G and calls header.b().
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.libraries.material.accountswitcher.SelectedAccountHeader;

/** When hide animation is done, hide the necessary views and update the header. */
public final class HeaderHideEndListener extends AnimatorListenerAdapter {
  public final SelectedAccountHeader header;

  public HeaderHideEndListener(SelectedAccountHeader header) {
    this.header = header;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // INVISIBLE keeps the subtitle's layout space, while GONE removes the badge from layout
    // entirely.
    header.i.subtitleLabel.setVisibility(View.INVISIBLE);
    header.i.badgeImage.setVisibility(View.GONE);
    // The arrow view is optional, so it is hidden only when it exists.
    if (header.i.arrowView != null) {
      header.i.arrowView.setVisibility(View.INVISIBLE);
    }
    header.G = null;
    header.b();
  }
}
