package unnamed;

import android.view.View;

/**
 * Shows the place's name as the toolbar title once the photos at the top have scrolled under the
 * toolbar, and clears it again when they come back.
 */
public final class HeroLayoutListener implements View.OnLayoutChangeListener, ScrollListener {
  public final ToolbarActivity activity;
  public final View heroView;
  public String title;
  /** Scroll position from which the title shows; set once the photos are laid out. */
  public int threshold = Integer.MAX_VALUE;
  public boolean titleShown;

  public HeroLayoutListener(ToolbarActivity activity, View heroView) {
    this.activity = activity;
    this.heroView = heroView;
  }

  @Override
  public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
      int oldTop, int oldRight, int oldBottom) {
    threshold = bottom - activity.toolbar.getHeight();
  }

  @Override
  public final void onScrollChanged(int scrollY) {
    boolean show = scrollY >= threshold;
    if (show != titleShown) {
      titleShown = show;
      activity.getSupportActionBar().setTitle(show ? title : "");
    }
  }
}
