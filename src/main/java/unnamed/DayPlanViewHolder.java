/*
 * RecyclerView holder for day plan rows that keeps the view type it was made for and, for card
 * rows, builds a card controller wired to the given listeners.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.app.Application;
import android.view.View;

public final class DayPlanViewHolder
  extends RecyclerView.ViewHolder
{
  /**
   * Lets code tell header holders from card holders.
   */
  public final int viewType;
  public ItineraryCardController dayView;
  
  public DayPlanViewHolder(Application application, View view, int viewType, String tripId, ItemSelectedListener selectedListener, NoteChangeListener noteListener, CountChangeListener countListener)
  {
    super(view);
    this.viewType = viewType;
    // only day plan cards have a controller, headers don't
    if (viewType == Layouts.day_plan_card) {
      dayView = new ItineraryCardController(application, view, tripId, selectedListener, noteListener, countListener);
    }
  }
}
