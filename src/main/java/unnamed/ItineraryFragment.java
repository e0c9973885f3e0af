/*
 * Holds the itinerary selection (type, day and saved-places priority) and switches one FrameLayout
 * between a plan panel and an options panel, starting with the plan panel shown.
 * onDetailsRequested shows the options panel. onModeChanged and onReset return to the plan panel
 * and forward to parentListener, and onModeChanged first updates the selection and rebinds the
 * plan panel. The selection is saved to and restored from the instance bundle. listener,
 * forwardListener and parentListener are called without null checks, so they must be set before
 * the view is created.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ItineraryFragment
  extends Fragment
  implements ModeChangeListener, DetailsRequestListener
{
  public TrackViewHolder planPanel;
  public OptionsViewHolder emptyPanel;
  public int itineraryType;
  public int dayIndex;
  public boolean prioritizeSavedPlaces;
  public SelectionListener listener;
  public DetailsRequestListener forwardListener;
  public ModeChangeListener parentListener;
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle)
  {
    FrameLayout layout = new FrameLayout(getContext());
    // Full width, height wrapping its content.
    layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
    planPanel = new TrackViewHolder(layout, this);
    emptyPanel = new OptionsViewHolder(layout, this);
    emptyPanel.root.setVisibility(8);
    layout.addView(emptyPanel.root);
    layout.addView(planPanel.view);
    if (bundle == null)
    {
      // Defaults for a first start: type 2, day -1, and saved places prioritized.
      itineraryType = 2;
      dayIndex = -1;
      prioritizeSavedPlaces = true;
    }
    else
    {
      itineraryType = bundle.getInt("ITINERARY_TYPE_KEY");
      dayIndex = bundle.getInt("ITINERARY_DAY_KEY");
      prioritizeSavedPlaces = bundle.getBoolean("ITINERARY_PRIORITIZE_SAVED_PLACES_KEY");
    }
    // A day of -1 is reported to the listener as 4, while dayIndex itself keeps -1.
    listener.onSelectionChanged(itineraryType, dayIndex == -1 ? 4 : dayIndex, prioritizeSavedPlaces);
    planPanel.bindStatus(itineraryType, dayIndex);
    emptyPanel.bind(itineraryType, dayIndex, prioritizeSavedPlaces);
    return layout;
  }
  
  @Override
  public final void onDetailsRequested()
  {
    // Switches to the options panel and rebinds it so it reflects the current selection.
    View root = emptyPanel.root;
    root.setVisibility(0);
    root.findViewById(ItineraryIds.options_focus).requestFocus();
    planPanel.view.setVisibility(8);
    emptyPanel.bind(itineraryType, dayIndex, prioritizeSavedPlaces);
    forwardListener.onDetailsRequested();
  }
  
  @Override
  public final void onReset()
  {
    showPlanPanel();
    parentListener.onReset();
  }
  
  @Override
  public final void onModeChanged(int type, int day, boolean prioritize)
  {
    showPlanPanel();
    // listener hears only when one of the three values differs; parentListener is always told.
    if (itineraryType != type || dayIndex != day || prioritizeSavedPlaces != prioritize) {
      listener.onSelectionChanged(type, day == -1 ? 4 : day, prioritize);
    }
    itineraryType = type;
    dayIndex = day;
    prioritizeSavedPlaces = prioritize;
    planPanel.bindStatus(type, day);
    parentListener.onModeChanged(type, day, prioritize);
  }
  
  private final void showPlanPanel()
  {
    emptyPanel.root.setVisibility(8);
    View view = planPanel.view;
    view.setVisibility(0);
    view.findViewById(ItineraryIds.plan_focus).requestFocus();
  }
  
  @Override
  public final void onSaveInstanceState(Bundle bundle)
  {
    super.onSaveInstanceState(bundle);
    bundle.putInt("ITINERARY_TYPE_KEY", itineraryType);
    bundle.putInt("ITINERARY_DAY_KEY", dayIndex);
    bundle.putBoolean("ITINERARY_PRIORITIZE_SAVED_PLACES_KEY", prioritizeSavedPlaces);
  }
}
