package com.google.android.libraries.material.fabtransition;

import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

/**
 * A {@link Property} animating alpha for the content of view groups
 */
final class ContentFadeProperty extends Property<ViewGroup, Float> {
  public static final Property<ViewGroup, Float> CONTENT_FADE =
      new ContentFadeProperty("contentFade");

  private ContentFadeProperty(String name) {
    super(Float.class, name);
  }

  @Override
  public Float get(ViewGroup view) {
    // A missing tag means no fade has been applied yet, so content reads as fully opaque (1).
    Float fraction = (Float) view.getTag(R.id.mtrl_content_fade);
    if (fraction != null) {
      return fraction;
    }
    return 1f;
  }

  @Override
  public void set(ViewGroup view, Float fraction) {
    // The fraction is stored on the group because each child's alpha holds it only until children
    // change.
    view.setTag(R.id.mtrl_content_fade, fraction);
    ViewGroup contentContainer = view;
    // A ContentContainer fades its inner container's children instead of its own direct children.
    if (view instanceof ContentContainer) {
      contentContainer = ((ContentContainer) view).getContainer();
    }
    // Alpha is applied to each child rather than to the group itself.
    for (int childIndex = 0, childCount = contentContainer.getChildCount(); childIndex < childCount;
        ++childIndex) {
      View child = contentContainer.getChildAt(childIndex);
      // Children added after this call are not faded until the next set.
      child.setAlpha(fraction);
    }
  }
}
