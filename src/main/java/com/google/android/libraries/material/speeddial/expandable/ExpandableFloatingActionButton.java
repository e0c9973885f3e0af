package com.google.android.libraries.material.speeddial.expandable;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;

/**
 * A floating action button that opens and closes a speed-dial menu. Its icon turns by 45 degrees
 * while the menu is expanded, so a "+" becomes an "x".
 */
public class ExpandableFloatingActionButton extends FloatingActionButton {
  private static final float EXPANDED_ROTATION = 45f;

  public ExpandableFloatingActionButton(Context context) {
    this(context, null);
  }

  public ExpandableFloatingActionButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Shows the button as expanded or collapsed, turning the icon over a short animation. Returns
   * whether the state changed.
   */
  @Override
  public boolean setExpanded(boolean expanded) {
    if (!super.setExpanded(expanded)) {
      return false;
    }
    animate()
        .rotation(expanded ? EXPANDED_ROTATION : 0f)
        .setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime))
        .start();
    return true;
  }
}
