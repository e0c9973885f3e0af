/*
 * RecyclerView adapter for a list of sections, each a TimestampedList or a PlainList. The view
 * type is the layout resource id of the section's container, so onCreateViewHolder inflates the
 * type directly and wraps it in a ContainerViewHolder. onBindViewHolder builds a fresh section
 * holder around that container on each bind and fills it with one inflated event row per item,
 * hiding the divider on the last row.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Locale;

public final class SectionsAdapter extends RecyclerView.Adapter {

  public final Context context;
  public final Locale locale;
  public final LayoutInflater inflater;
  public final List sections;
  public final TripActionListener listener;

  public SectionsAdapter(Context context, Locale locale, List sections,
          TripActionListener listener) {
    this.context = context;
    this.locale = locale;
    this.sections = sections;
    this.listener = listener;
    this.inflater  = LayoutInflater.from(context);
  }

  @Override
  public final int getItemViewType(int position) {
    // Any other ItemList type throws, so onCreateViewHolder only ever receives the two section
    // layout ids.
    ItemList section = (ItemList) sections.get(position);
    if (section instanceof TimestampedList) {
      return Layouts.timestampedSection;
    } else if (section instanceof PlainList) {
      return Layouts.plainSection;
    }
    throw new IllegalArgumentException("Illegal section type: " + section);
  }

  @Override
  public final int getItemCount() {
    return sections.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ContainerViewHolder sectionHolder = (ContainerViewHolder) holder;
    ItemList section = (ItemList) sections.get(position);
    if (section instanceof TimestampedList) {
      // A new DateSectionHolder wraps the recycled container on each bind; removing all views
      // first keeps rows from a previously bound section from piling up.
      DateSectionHolder header = new DateSectionHolder(context, locale, sectionHolder.container, listener);
      TimestampedList timestampedList = (TimestampedList) section;
      header.contentContainer.removeAllViews();
      // The section header shows the section's own timestamp as a date.
      header.titleView.setText(DateTimeFormatter.formatDate(header.context, header.locale, timestampedList.timestamp));
      // count tracks rows added so the last one can hide its divider; with 3 items the divider is
      // hidden on the third, and an empty section adds no rows.
      int count = 0;
      for (MapItem item : (List<MapItem>) timestampedList.items) {
        View view = LayoutInflater.from(header.contentContainer.getContext()).inflate(Layouts.eventRow, header.contentContainer, false);
        new ElementViewHolder(header.context, view, header.tripActionListener).bind(item);
        header.contentContainer.addView(view);
        count++;
        // The last row of a section shows no divider.
        if (count == timestampedList.items.size()) {
          view.findViewById(Ids.divider).setVisibility(View.GONE);
        }
      }
    } else if (section instanceof PlainList) {
      // Plain sections follow the same steps without a date header.
      SectionViewHolder sectionView = new SectionViewHolder(context, sectionHolder.container, listener);
      ItemList plainList = (PlainList) section;
      sectionView.contentContainer.removeAllViews();
      int count = 0;
      for (MapItem item : (List<MapItem>) plainList.items) {
        View view = sectionView.inflater.inflate(Layouts.eventRow, sectionView.contentContainer, false);
        new ElementViewHolder(sectionView.context, view, sectionView.tripActionListener).bind(item);
        sectionView.contentContainer.addView(view);
        count++;
        if (count == plainList.items.size()) {
          view.findViewById(Ids.divider).setVisibility(View.GONE);
        }
      }
    } else {
      throw new IllegalArgumentException("Illegal section type: " + section);
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
    // type is a layout id, as returned by getItemViewType, so it is inflated as is.
    ViewGroup container = (ViewGroup) inflater.inflate(type, viewGroup, false);
    return new ContainerViewHolder(container);
  }
}
