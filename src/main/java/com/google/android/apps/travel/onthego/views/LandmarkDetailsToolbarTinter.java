/*
 * Switches the landmark details toolbar between a transparent state over the photos and a solid
 * state once the scroll position passes the photos. The constructor applies the transparent icons
 * and status bar colour and installs the toolbar holder's background drawable. The first layout
 * change of the scroll view measures the toolbar holder and photos holder and sets the starting
 * state without animation. After that, each scroll callback compares the scroll offset with the
 * same threshold and animates the drawable's fill only when the state flips. The `isToolbarSolid`
 * flag, the two measured heights and the current animator are the state shared by both paths;
 * until the first layout change both heights stay 0, so the threshold is just the shadow height.
 */
package com.google.android.apps.travel.onthego.views;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.activities.LandmarkDetailsActivity;
import com.google.android.apps.travel.onthego.fragments.LandmarkDetailsFragment;

/**
 * Switches the landmark details toolbar between a transparent look over the photos and a solid
 * look once the content has scrolled past the photos.
 */
public final class LandmarkDetailsToolbarTinter
      implements View.OnLayoutChangeListener, ObservableScrollView.OnScrollListener {
  public final LandmarkDetailsActivity activity;
  private final Resources resources;
  private final Toolbar toolbar;
  private final FixedAspectRatioFrameLayout photosHolder;
  private final FrameLayout toolbarHolder;
  public ObservableScrollView scrollView;
  private boolean isToolbarSolid;
  public ValueAnimator animator;
  private int toolbarHolderHeight;
  private int photosHolderHeight;
  private int underscoreTabHeight;

  public LandmarkDetailsToolbarTinter(LandmarkDetailsFragment fragment) {
    activity = (LandmarkDetailsActivity) fragment.getActivity();
    toolbar = activity.toolbar;
    resources = activity.getResources();
    toolbarHolder = (FrameLayout) activity.findViewById(R.id.toolbar_holder);

    toolbar.setBackgroundColor(resources.getColor(android.R.color.transparent));
    setTransparentBackOverflowStatusbar();

    photosHolder =
        (FixedAspectRatioFrameLayout) fragment.getView().findViewById(R.id.photos_holder);
    scrollView = (ObservableScrollView) fragment.getView().findViewById(R.id.scrollable_content);
    toolbarHolder.setBackground(new LandmarkToolbarHolderBackgroundDrawable(activity));
    underscoreTabHeight = resources.getDimensionPixelSize(R.dimen.bottom_shadow_height);
  }

  @Override
  public void onScrollChanged(int scrollY) {
    // The toolbar turns solid once the photos have scrolled up under the holder plus the shadow
    // strip; for example, photos 600, holder 150 and shadow 8 give 600 - 150 + 8 = 458.
    int toolbarHolderThreshold = photosHolderHeight - toolbarHolderHeight + underscoreTabHeight;
    if (scrollY >= toolbarHolderThreshold) { // on solid toolbar
      if (!isToolbarSolid) {
        // Cancelling a running animator stops two animators from writing the drawable's top at
        // once when the user reverses direction mid-animation.
        if (animator != null && animator.isRunning()) {
          animator.cancel();
        }
        // The fill always restarts from half the holder height rather than the current value; for
        // example, with a holder of 150 it animates 75 to 150 over 200 ms.
        launchAnimation(toolbarHolderHeight / 2, toolbarHolderHeight);
        isToolbarSolid = true;
      }
      // Icons and status bar colour are reapplied on every scroll event in this region, not only
      // when the state flips.
      setSolidBackOverflowStatusbar();
    } else { // on transparent toolbar
      if (isToolbarSolid) {
        if (animator != null && animator.isRunning()) {
          animator.cancel();
        }
        launchAnimation(toolbarHolderHeight / 2, 0);
        isToolbarSolid = false;
      }
      setTransparentBackOverflowStatusbar();
    }
  }

  private void launchAnimation(int animationStart, int animationEnd) {
    animator = ValueAnimator.ofFloat(animationStart, animationEnd);
    animator.setDuration(200);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        fillToolbarHolderBackground((int) value);
      }
    });
    animator.start();
  }

  /**
   * Sets how much of the holder background drawable is filled by writing its `top` field, and
   * redraws only when the value changes. This relies on the background still being the drawable
   * installed in the constructor.
   */
  void fillToolbarHolderBackground(int toFillAmount) {
    Drawable background = toolbarHolder.getBackground();
    LandmarkToolbarHolderBackgroundDrawable toolbarHolderBackground =
        (LandmarkToolbarHolderBackgroundDrawable) background;
    if (toolbarHolderBackground.top != toFillAmount) {
      toolbarHolderBackground.top = toFillAmount;
      background.invalidateSelf();
    }
  }

  private void setSolidBackOverflowStatusbar() {
    toolbar.setNavigationIcon(R.drawable.quantum_ic_arrow_back_grey600_24);
    toolbar.setOverflowIcon(resources.getDrawable(R.drawable.quantum_ic_drawer_grey600_24));
    activity.setStatusBarColor2(R.color.quantum_grey400);
  }

  private void setTransparentBackOverflowStatusbar() {
    toolbar.setNavigationIcon(R.drawable.quantum_ic_arrow_back_white_24);
    toolbar.setOverflowIcon(resources.getDrawable(R.drawable.quantum_ic_drawer_white_24));
    activity.setStatusBarColor2(R.color.half_transparent_status_bar);
  }

  @Override
  public void onLayoutChange(View v,
      int left, int top, int right, int bottom,
      int oldLeft, int oldTop, int oldRight, int oldBottom) {
    // Unregistering on the first call makes the measurement and initial state run once.
    scrollView.removeOnLayoutChangeListener(this);
    toolbarHolderHeight = toolbarHolder.getHeight();
    photosHolderHeight = photosHolder.getHeight();
    int toolbarHolderThreshold = photosHolderHeight - toolbarHolderHeight + underscoreTabHeight;

    // The starting state is applied directly with the full or empty fill, so a page that opens
    // already scrolled shows the right toolbar without animating.
    if (scrollView.getScrollY() >= toolbarHolderThreshold) {
      fillToolbarHolderBackground(toolbarHolderHeight);
      isToolbarSolid = true;
      setSolidBackOverflowStatusbar();
    } else {
      fillToolbarHolderBackground(0);
      isToolbarSolid = false;
      setTransparentBackOverflowStatusbar();
    }
  }
}
