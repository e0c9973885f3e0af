/*
 * Toggle frame with two inflated items, each with an icon and a button that calls toggle. After
 * the base toggle, if the second view ends up visible and an AccordionListener is set, the
 * listener is asked to collapse other toggles.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.google.android.apps.travel.onthego.activities.TntActivity;
import com.google.android.apps.travel.onthego.views.ToggleFrameLayout;

public final class TravelerToggleView extends ToggleFrameLayout {
  public AccordionListener toggleListener2;

  /**
   * Runs after the base constructor, so getContext works; the context must be a TntActivity, or
   * this cast throws.
   */
  public int activeIndex = ((TntActivity) getContext()).activeToggleIndex;

  public TravelerToggleView(final Context context) {
    super(context);
    final LayoutInflater inflater = LayoutInflater.from(context);
    // Inflated without attaching, then added in order at the end, so the first item comes before
    // the second.
    this.firstView = inflater.inflate(Layouts.toggle_item, this, false);
    this.firstView.findViewById(ViewIds.toggle_button)
        .setOnClickListener(new FirstToggleClickListener(this));
    final ImageView firstIcon = (ImageView) firstView.findViewById(ViewIds.toggle_icon);
    firstIcon.setImageResource(Drawables.first_toggle_icon);
    firstIcon.setContentDescription(context.getString(Strings.first_toggle_description));

    this.secondView = inflater.inflate(Layouts.toggle_item, this, false);
    this.secondView.findViewById(ViewIds.toggle_button)
        .setOnClickListener(new SecondToggleClickListener(this));
    final ImageView secondIcon = (ImageView) secondView.findViewById(ViewIds.toggle_icon);
    secondIcon.setImageResource(Drawables.second_toggle_icon);
    secondIcon.setContentDescription(context.getString(Strings.second_toggle_description));

    addView(firstView, firstView.getLayoutParams());
    addView(secondView, secondView.getLayoutParams());
  }

  public final boolean hasBothViews() {
    // True only when firstView is GONE; secondView is not checked.
    return firstView.getVisibility() == GONE;
  }

  @Override
  public final void toggle() {
    super.toggle();
    if (secondView.getVisibility() != VISIBLE || toggleListener2 == null) {
      return;
    }
    toggleListener2.collapseOthers(this);
  }
}
