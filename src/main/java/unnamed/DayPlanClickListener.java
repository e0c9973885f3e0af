/*
 * Logs a clickthrough event for a group, then opens the itinerary screen for one of the group's
 * day plans.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.apps.travel.onthego.activities.ItineraryActivity;

public final class DayPlanClickListener implements View.OnClickListener {
  public final ItineraryCardController controller;
  public final PlanGroup group;
  public final DayPlan place;

  public DayPlanClickListener(ItineraryCardController controller, PlanGroup group, DayPlan place) {
    this.controller = controller;
    this.group = group;
    this.place = place;
  }

  @Override
  public final void onClick(View view) {
    ItineraryCardController controller = this.controller;
    PlanGroup group = this.group;
    DayPlan destination = this.place;

    Context context = controller.context;

    // Logging happens before the activity starts and is keyed by the group's name.
    controller.presenter.logViewWithAction(view, group.name,
        AnalyticsEvent.DAY_PLAN_CLICKTHROUGH);

    // The intent is built from the group's name and info, the literal 1 and the plan's id boxed as
    // an Integer; the two trailing arguments are null.
    Intent intent = ItineraryActivity.createIntent(context, group.name, group.info, 1,
        Integer.valueOf(destination.id), null, null);
    context.startActivity(intent);
  }
}
