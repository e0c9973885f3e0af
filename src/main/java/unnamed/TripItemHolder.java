/*
 * Place card row that wraps a PlaceCardHolder around its own inflated root view. Each bind runs
 * the ToolbarCardController binding, then fills the place details from item.place.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.view.ViewGroup;

import java.text.DecimalFormat;

public final class TripItemHolder extends ToolbarCardController {
  public final PlaceCardHolder card;

  public TripItemHolder(
      FragmentActivity host,
      ViewGroup parent,
      ImageLoader imageLoader,
      DecimalFormat numberFormat,
      FormatHelper resolver,
      EventLogger navigator) {
    super(host, host.getLayoutInflater().inflate(LayoutIds.tripItemLayout, parent, false));
    // Uses the constructor that takes a ready view, so the layout id check does not apply to this
    // root view.
    card = new PlaceCardHolder(host, rootView, imageLoader, numberFormat, resolver, navigator);
  }

  private final void bindPlace(PlaceViewModel item) {
    super.bindModel(item);
    card.bindPlace(item.place);
  }

  @Override
  public final void bindModel(ItemModel model) {
    bindPlace((PlaceViewModel) model);
  }

  @Override
  public final void bind(Object obj) {
    bindPlace((PlaceViewModel) obj);
  }
}
