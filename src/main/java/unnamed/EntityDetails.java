package unnamed;

import java.util.List;

/**
 * Everything the place details screen shows for one place: the place itself, its reviews, its
 * tags, the user's lists (for the star state) and whether the map preview is the stored static
 * image rather than a live map.
 */
public final class EntityDetails {
  public final Itinerary itinerary;
  public final List reviews;
  public final List tags;
  public final ListRepository extra;
  public final boolean useHeroImage;

  public EntityDetails(Itinerary itinerary, List reviews, List tags, ListRepository extra,
      boolean useHeroImage) {
    this.itinerary = itinerary;
    this.reviews = reviews;
    this.tags = tags;
    this.extra = extra;
    this.useHeroImage = useHeroImage;
  }
}
