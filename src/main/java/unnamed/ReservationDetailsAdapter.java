/*
 * RecyclerView adapter that shows a list of detail rows, each treated as Typed. getItemViewType
 * returns the row's getKind value, onCreateViewHolder maps that kind to a view holder, and
 * onBindViewHolder hands the row to the holder's bind. The row list is kept as given, and the
 * image loader, link builder and locale are passed on to the holders that need them.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;
import java.util.Locale;

public final class ReservationDetailsAdapter extends RecyclerView.Adapter {

  public final List items;
  public final ItineraryLinks formatter;
  public final ImageLoader settings;
  public final Locale locale;

  public ReservationDetailsAdapter(ImageLoader settings,
          ItineraryLinks formatter, Locale locale, List items) {
    this.items = items;
    this.settings = settings;
    this.formatter = formatter;
    this.locale = locale;
  }

  @Override
  public final int getItemViewType(int position) {
    // Every element of items must implement Typed, or this cast throws ClassCastException.
    return ((Typed) items.get(position)).getKind();
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast requires each holder made by onCreateViewHolder to be a BindingViewHolder.
    BindingViewHolder rowHolder = (BindingViewHolder) holder;
    rowHolder.bind((Typed) items.get(position));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // Kinds 4, 5 and 6 all use ActionRowViewHolder: 6 pairs a view icon with ACTION_VIEW, 5 pairs
    // a dial icon with ACTION_DIAL, and 4 uses a mail row view. A kind outside 0 to 7 matches no
    // case and reaches the exception below.
    switch (viewType) {
      case 2:
        return new ItineraryViewHolder(new ItineraryCardView(parent.getContext()), locale);
      case 1:
        return new TableViewHolder(inflater.inflate(Layouts.table, parent, false));
      case 6:
        return new ActionRowViewHolder(new ActionRowView(parent.getContext(), Drawables.viewIcon,
                Intent.ACTION_VIEW));
      case 5:
        return new ActionRowViewHolder(new ActionRowView(parent.getContext(), Drawables.dialIcon,
                Intent.ACTION_DIAL));
      case 4:
        return new ActionRowViewHolder(new GmailRowView(parent.getContext()));
      case 7:
        return new TextViewHolder(inflater.inflate(Layouts.text, parent, false));
      case 0:
        return new PagerViewHolder(settings, formatter,
            inflater.inflate(Layouts.pager, parent, false));
      case 3:
        return new EmptyViewHolder(inflater.inflate(Layouts.empty, parent, false));
    }
    throw new IllegalArgumentException(
        new StringBuilder(50)
            .append("Attempt to bind unsupported view type: ")
            .append(viewType)
            .toString());
  }
}
