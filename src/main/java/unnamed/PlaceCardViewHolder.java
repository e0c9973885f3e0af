package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Holds the place card and its root View.
 */
public final class PlaceCardViewHolder extends RecyclerView.ViewHolder {
  /**
   * The card's root view serves as the item view; the card is kept so it can be rebound.
   */
  public final PlaceCard placeCard;

  public PlaceCardViewHolder(PlaceCard placeCard) {
    super(placeCard.rootView);
    this.placeCard = placeCard;
  }
}
