/*
 * Map fragment for one destination. It inflates a layout with a MapView and passes it to
 * TripMapFragment's initMapView along with the saved state. GuideUpdatedEvent posts on the Otto
 * bus go to handleDownloadEvent, and only between onResume and onPause, when the fragment is
 * registered.
 */
package unnamed;

import com.squareup.otto.Subscribe;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.m1p.maps.MapView;
import com.squareup.otto.Bus;

public class DestinationMapFragment
  extends TripMapFragment
{
  /**
   * Must be assigned before onResume, which calls register on it.
   */
  public Bus presenter;
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle)
  {
    View view = inflater.inflate(Layouts.destination_map_fragment, group, false);
    initMapView((MapView)view.findViewById(ViewIds.map_view), bundle);
    return view;
  }
  
  /**
   * Stores the trip id and destination as fragment arguments, so they survive re-creation of the
   * fragment.
   */
  public static DestinationMapFragment newInstance(String tripId, Destination destination)
  {
    Bundle bundle = new Bundle();
    bundle.putString("trip_id", tripId);
    bundle.putParcelable("destination_metadata", destination);
    DestinationMapFragment fragment = new DestinationMapFragment();
    fragment.setArguments(bundle);
    return fragment;
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    presenter.register(this);
  }
  
  @Override
  public void onPause()
  {
    super.onPause();
    presenter.unregister(this);
  }
  
  @Subscribe
  public void onDestinationDownloadedEvent(GuideUpdatedEvent event)
  {
    handleDownloadEvent(event);
  }
}
