/*
 * Builds a toggle whose closed and opened states are two inflations of the same layout that differ
 * only in icon and content description. Each constructor calls setUpViews after the superclass has
 * set up click toggling.
 */
package com.google.android.apps.travel.onthego.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import unnamed.Drawables;
import unnamed.Layouts;
import unnamed.Strings;
import unnamed.ViewIds;

/**
 * Toggle view that switches between two states for the confirmation codes.
 */
public class ConfirmationCodesView extends ToggleFrameLayout {

  public ImageView codeImage;

  public ConfirmationCodesView(Context context) {
    super(context);
    setUpViews(context);
  }

  public ConfirmationCodesView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setUpViews(context);
  }

  public ConfirmationCodesView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setUpViews(context);
  }

  private void setUpViews(final Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);

    // Closed state view
    firstView = inflater.inflate(Layouts.confirmationCodesToggle, this, false);
    codeImage = (ImageView) firstView.findViewById(ViewIds.confirmationCodesIcon);
    codeImage.setImageResource(Drawables.toggleClosedIcon);
    codeImage.setContentDescription(context.getString(Strings.confirmationCodesClosedDescription));

    // Opened state view
    secondView = inflater.inflate(Layouts.confirmationCodesToggle, this, false);
    ImageView bqKeyImage = (ImageView) secondView.findViewById(ViewIds.confirmationCodesIcon);
    bqKeyImage.setImageResource(Drawables.toggleOpenIcon);
    bqKeyImage.setContentDescription(context.getString(Strings.confirmationCodesOpenDescription));

    // Inflating with this as root but without attaching gives each view FrameLayout layout params,
    // so getLayoutParams is not null here; the closed view must be added first, because the toggle
    // shows the first child while the state is 0.
    addView(firstView, firstView.getLayoutParams());
    addView(secondView, secondView.getLayoutParams());
  }
}
