/*
 * Keeps an autocomplete view floating over a contact list and slides it up out of the way as the
 * list scrolls, bringing it back at the top. init reserves headerHeight as top padding and adds a
 * spacer header row. onScrollChanged measures how far tracked rows moved and passes that to
 * setHeaderTranslation, which clamps and applies the offset and updates the shadow and fast
 * scroll. Callers must assign autocompleteView and use an ExpandableContactAdapter. Fast scroll
 * turns on only when the header is fully collapsed and the preferred items have scrolled away.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView;

import unnamed.DimenResources;
import unnamed.ExpandableContactAdapter;
import unnamed.PlaybackController;
import unnamed.ViewVisibilityUtil;

/**
 * ListView subclass for contact selection UIs.
 *
 * <p>The ContactListView takes an ExpandableContactAdapter and keeps the given autocomplete view
 * anchored to the top of the list while scrolling.
 */
public final class ContactListView extends ListView {

  /**
   * With the invalid starting value, the first scroll callback matches no row and computes no
   * offset.
   */
  public int previousFirstPosition = ListView.INVALID_POSITION;
  public int previousLastPosition = ListView.INVALID_POSITION;

  // Current translation of the autocomplete header view.
  public float headerTranslation;

  /**
   * Top of the first visible row at the previous callback, compared with the row's new top to get
   * the scroll distance.
   */
  public int firstChildTop;

  public int lastChildTop;

  public ExpandableContactAdapter adapter;

  public AutocompleteView autocompleteView;

  /**
   * Header height plus spacing, in pixels. It is used as the top padding and is the strip of the
   * autocomplete view that stays on screen when the header is collapsed.
   */
  public int headerHeight;

  public boolean headerVisible;

  public View headerSpacer;

  public View shadowView;

  /**
   * Elevation in pixels applied while the header is lifted. At rest the elevation is 0.
   */
  public float fadeDistance;

  public ViewGroup containerView;

  public PlaybackController dataSource;


  public ContactListView(Context context) {
    super(context);
    init();
  }

  public ContactListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ContactListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    headerHeight = getResources().getDimensionPixelSize(DimenResources.HEADER_HEIGHT)
        + getResources().getDimensionPixelSize(DimenResources.HEADER_SPACING);
    setPadding(0, headerHeight, 0, 0);
    headerSpacer = new View(getContext());
    LayoutParams params = new AbsListView.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    headerSpacer.setLayoutParams(params);
    addHeaderView(headerSpacer);
    setFastScrollAlwaysVisible(false);
    setFastScrollEnabled(false);
    setOverScrollMode(OVER_SCROLL_NEVER);
    fadeDistance = getResources().getDimensionPixelSize(DimenResources.FADE_DISTANCE);
  }

  @Override
  public void setAdapter(ListAdapter adapter) {
    super.setAdapter(adapter);
    // Any other adapter type throws ClassCastException here; null passes the cast.
    this.adapter = (ExpandableContactAdapter) adapter;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    int action = ev.getAction();
    // Fast scroll is re-evaluated at the start and end of each touch, so it matches where the
    // header and list ended up.
    if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP)
        && autocompleteView != null) {
      updateFastScrollState();
    }

    return super.onInterceptTouchEvent(ev);
  }

  private void updateFastScrollState() {
    // The number of pixels of the autocomplete view that can be hidden. The exact equality holds
    // because setHeaderTranslation clamps to exactly this value.
    int autoHeight = autocompleteView.getHeight() - headerHeight;
    if (headerTranslation == -autoHeight) {
      int firstVisiblePosition = getFirstVisiblePosition();
      // Fast scroll stays off while the preferred items are on screen.
      boolean showingPreferred;
      // With 3 primary items and 1 header view the limit is 4, so first visible positions 0 to 3
      // keep fast scroll off.
      if (adapter.listView == null) {
        showingPreferred = adapter.primaryItems != null && !adapter.primaryItems.isEmpty();
      } else {
        showingPreferred = firstVisiblePosition
            < adapter.primaryItems.size() + adapter.listView.getHeaderViewsCount();
      }
      if (!showingPreferred) {
        setFastScrollEnabled(true);
        return;
      }
    }
    setFastScrollEnabled(false);
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    if (getChildCount() > 0 && autocompleteView != null) {
      int firstVisiblePosition = getFirstVisiblePosition();
      int lastVisiblePosition = getLastVisiblePosition();

      int offsetChange = 0;
      // Uses the previously first row if it is still on screen, otherwise the previously last row.
      // Old top minus new top is how far the content moved up; a row at top 120 that is now at 90
      // gives 30.
      if (previousFirstPosition >= firstVisiblePosition
          && previousFirstPosition <= lastVisiblePosition) {
        offsetChange =
            firstChildTop - getChildAt(previousFirstPosition - firstVisiblePosition).getTop();
      } else if (previousLastPosition >= firstVisiblePosition
          && previousLastPosition <= lastVisiblePosition) {
        offsetChange =
            lastChildTop - getChildAt(previousLastPosition - firstVisiblePosition).getTop();
      }

      // Recorded after the offset is computed, so the next callback compares against this frame.
      previousFirstPosition = firstVisiblePosition;
      previousLastPosition = lastVisiblePosition;
      firstChildTop = getChildAt(0).getTop();
      lastChildTop = getChildAt(lastVisiblePosition - firstVisiblePosition).getTop();

      // An upward scroll hides the header by the same distance. At the very top the header follows
      // the spacer row, so at rest, where its top equals headerHeight, the translation is 0.
      if (offsetChange > 0) {
        setHeaderTranslation(headerTranslation - offsetChange);
      } else if (isAtTop() && getFirstVisiblePosition() == 0) {
        setHeaderTranslation(getChildAt(0).getTop() - headerHeight);
      }

      updateAutocompleteState();
    }
    super.onScrollChanged(l, t, oldl, oldt);
  }

  public void updateAutocompleteState() {
    if (isAtTop()) {
      ViewVisibilityUtil.setElevation(autocompleteView, 0);
      autocompleteView.setAnchorVisible(true);
    } else {
      ViewVisibilityUtil.setElevation(autocompleteView, fadeDistance);
      autocompleteView.setAnchorVisible(false);
    }
  }

  public boolean isAtTop() {
    // Returns true when the spacer row is visible and the header is at or above its place relative
    // to that row. It also returns true when the spacer has just left the screen and the first row
    // sits exactly on the padding line.
    if (getChildCount() == 0) {
      return false;
    } else if (getFirstVisiblePosition() == 0
        && headerTranslation <= getChildAt(0).getTop() - headerHeight) {
      return true;
    } else {
      return getFirstVisiblePosition() == 1
          && getChildAt(0).getTop() == headerHeight;
    }
  }

  public void setHeaderTranslation(float translation) {
    // Ignored until there are rows and an autocomplete view.
    if (getChildCount() == 0 || autocompleteView == null) {
      return;
    }
    headerTranslation = translation;
    int autoHeight = autocompleteView.getHeight() - headerHeight;
    // Kept within -autoHeight and 0. For example, a 200 px view with a headerHeight of 150 can
    // move at most 50 px up and never down.
    if (headerTranslation < -autoHeight) {
      headerTranslation = -autoHeight;
    } else if (headerTranslation > 0) {
      headerTranslation = 0;
    }
    autocompleteView.setTranslationY(headerTranslation);
    if (shadowView != null) {
      // The shadow is raised only while the header is away from its rest position.
      float elevation = headerTranslation == 0 ? 0 : fadeDistance;
      ViewVisibilityUtil.setElevation(shadowView, elevation);
    }
    updateFastScrollState();
  }
}
