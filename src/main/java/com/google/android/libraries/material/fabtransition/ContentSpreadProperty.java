/*
 * Animates a float fraction on a view group by keeping it in a view tag and shifting each child
 * horizontally relative to the container's center; get returns the stored tag or 1 when unset, and
 * set stores it and applies offsets, using the inner container when the group is a
 * ContentContainer.
 */
package com.google.android.libraries.material.fabtransition;

import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

/**
 * A {@link Property} spreading the content of view groups outwards
 */
final class ContentSpreadProperty extends Property<ViewGroup, Float> {
  public static final Property<ViewGroup, Float> CONTENT_SPREAD =
      new ContentSpreadProperty("contentSpread");

  private ContentSpreadProperty(String name) {
    super(Float.class, name);
  }

  @Override
  public Float get(ViewGroup view) {
    Float fraction = (Float) view.getTag(R.id.mtrl_content_spread);
    if (fraction != null) {
      return fraction;
    }
    return 1f;
  }

  @Override
  public void set(ViewGroup view, Float fraction) {
    view.setTag(R.id.mtrl_content_spread, fraction);
    ViewGroup contentContainer = view;
    if (view instanceof ContentContainer) {
      contentContainer = ((ContentContainer) view).getContainer();
    }
    float x = contentContainer.getWidth() / 2f;
    // Each child is translated away from the container's horizontal center.
    for (int childIndex = 0, childCount = contentContainer.getChildCount(); childIndex < childCount;
        ++childIndex) {
      View child = contentContainer.getChildAt(childIndex);
      float childCenter = child.getLeft() + child.getWidth() / 2f;
      // At fraction 1 no child moves; with width 200 and a child centered at 150, fraction 0.5
      // gives (150 - 100) * (-0.5) = -25, pulling it toward the center.
      child.setTranslationX((childCenter - x) * (fraction - 1));
    }
  }
}
