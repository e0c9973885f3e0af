/*
 * Applies system window insets to the account switcher's navigation view. It stores the insets in
 * navigationView.b and shifts several header views by the top inset. The first time the header has
 * a measured size, it passes an aspect ratio to header.l.a once. It then requests a new layout and
 * consumes the insets.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;

import com.google.android.libraries.material.accountswitcher.AccountSwitcherNavigationView;
import com.google.android.libraries.material.accountswitcher.SelectedAccountHeader;

/** Listens for inset changes and updates the account switcher in response. */
public final class AccountSwitcherInsetsListener implements OnApplyWindowInsetsListener {
  public final AccountSwitcherNavigationView navigationView;

  public AccountSwitcherInsetsListener(AccountSwitcherNavigationView navigationView) {
    this.navigationView = navigationView;
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
    // Both rectangles are created together on the first call and reused afterwards.
    if (this.navigationView.b == null) {
      this.navigationView.b = new Rect();
      this.navigationView.A = new Rect();
    }
    this.navigationView.b.set(
        insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());

    SelectedAccountHeader header = this.navigationView.o;
    int top = this.navigationView.b.top;
    // The code below dereferences header.i, so header.a() is called first whenever header.i is
    // still null.
    if (header.i == null) {
      header.a();
    }
    // Done only once, as soon as the header has a measured size.
    if (header.D == 0 && !header.E) {
      // Measures the vertical span from the expander's top to the spacer's bottom and adds it to
      // the header's height.
      int extraHeight = header.i.spacerView.getBottom() - header.i.expander.getTop();
      float width = header.l.getWidth();
      float height = header.l.getHeight();
      if (width > 0.0f && height > 0.0f && extraHeight > 0) {
        header.E = true;
        // For example, width 320, height 180 and extra 60 give 320 / 240 ≈ 1.33; setting E first
        // keeps this from running again.
        header.l.a(width / (height + extraHeight));
      }
    }
    // Apply the top inset to the header's views.
    header.a(header.i.spacerView, top);
    header.a(header.i.subtitleLabel, top);
    header.a(header.i.emailLabel, top);
    header.a(header.i.avatarView, top);
    header.a(header.i.indicator, top);
    header.a(header.i.overlayView, top);
    this.navigationView.requestLayout();

    // Consuming the insets keeps them from being passed on to child views.
    return insets.consumeSystemWindowInsets();
  }
}
