package unnamed;

/**
 * Holds the place card and its root View.
 */
public final class PlaceCardViewHolder extends RecyclerViewHolder {
  /**
   * The card's root view serves as the item view; the card is kept so it can be rebound.
   */
  public final PlaceCard placeCard;

  public PlaceCardViewHolder(PlaceCard placeCard) {
    super(placeCard.rootView);
    this.placeCard = placeCard;
  }
}
