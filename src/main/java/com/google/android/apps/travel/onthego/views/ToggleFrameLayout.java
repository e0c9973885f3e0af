/*
 * Keeps at most two children and shows exactly one of them according to toggleState, 0 for the
 * first child and 1 for the second. Children added in order fill firstView and then secondView,
 * and visibility is applied only once both exist. toggle flips the state, updates visibility and
 * then notifies the listener with the new state, and the state survives save and restore.
 */
package com.google.android.apps.travel.onthego.views;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.OnToggleListener;
import unnamed.ToggleFrameClickListener;
import unnamed.ToggleFrameSavedState;

/**
 * Toggle FrameLayout, which will show either of two child Views depending on the ToggleState.
 * Clicking on this FrameLayout will change the state and switch between the two child Views.
 */
public class ToggleFrameLayout extends FrameLayout {

  public int toggleState = 0;
  public View firstView;
  public View secondView;
  public OnToggleListener toggleListener;

  public ToggleFrameLayout(Context context) {
    super(context);
    setOnClickListener(new ToggleFrameClickListener(this));
  }

  public ToggleFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOnClickListener(new ToggleFrameClickListener(this));
  }

  public ToggleFrameLayout(
      Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOnClickListener(new ToggleFrameClickListener(this));
  }

  @Override
  public void addView(View view, ViewGroup.LayoutParams layoutParam) {
    // The count is checked before adding, so any further addView throws once two children are
    // present.
    if (getChildCount() > 1) {
      throw new RuntimeException("The number of views [can't] be more than two.");
    }

    // Clicks are handled by this layout, not by the child views.
    view.setClickable(false);

    // The child count before the super call picks the slot: 0 fills firstView, and any other count
    // fills secondView.
    if (getChildCount() == 0) {
      firstView = view;
    } else {
      secondView = view;
    }
    super.addView(view, layoutParam);

    if (hasBothViews()) {
      updateVisibility();
    }
  }

  private boolean hasBothViews() {
    return firstView != null && secondView != null;
  }

  public void toggle() {
    toggleState = (toggleState + 1) % 2;
    updateVisibility();
    if (toggleListener != null) {
      toggleListener.onToggle(toggleState);
    }
  }

  /**
   * Dereferences both views, so it must run only after two children have been added.
   */
  public final void updateVisibility() {
    if (toggleState == 0) {
      firstView.setVisibility(View.VISIBLE);
      secondView.setVisibility(View.GONE);
    } else {
      secondView.setVisibility(View.VISIBLE);
      firstView.setVisibility(View.GONE);
    }
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    Parcelable superSavedState = super.onSaveInstanceState();
    return new ToggleFrameSavedState(superSavedState, toggleState);
  }

  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    ToggleFrameSavedState savedState = (ToggleFrameSavedState) state;
    super.onRestoreInstanceState(savedState.getSuperState());

    toggleState = savedState.toggleState;
    // A state restored before both children exist is kept, and addView applies it later when the
    // second child arrives.
    if (hasBothViews()) {
      updateVisibility();
    }
  }
}
