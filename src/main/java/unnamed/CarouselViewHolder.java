/*
 * Builds a horizontally scrolling list by inflating a RecyclerView into the given parent and
 * giving it a linear layout manager.
 */
package unnamed;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class CarouselViewHolder {
  public final Application application;
  public final RecyclerView recyclerView;

  public CarouselViewHolder(Application appComponent, ViewGroup parent) {
    this.application = appComponent;
    this.recyclerView = (RecyclerView) LayoutInflater.from(parent.getContext()).inflate(
        Layouts.R, parent, false);
    parent.addView(this.recyclerView);
    // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the items in normal rather
    // than reversed order.
    this.recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext(), 0, false));

  }
}
