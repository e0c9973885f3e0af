package unnamed;

import android.content.Context;
import android.net.Uri;
import java.util.Locale;

/**
 * Builds the links of itinerary places: static map images of a place (used where a place has no
 * photo), the names those images are kept under, and map links that open at the place. A place's
 * point holds its latitude and longitude times 1E7.
 */
public final class ItineraryLinks {
  /** The static map API serves at most 640 wide. */
  private static final int MAX_MAP_WIDTH = 640;
  /** Zoom of a single place's map image. */
  private static final int PLACE_ZOOM = 15;

  public final Context context;
  /** Its language is the one map labels are drawn in. */
  public final Locale languageSource;

  public ItineraryLinks(Context context, Locale languageSource) {
    this.context = context;
    this.languageSource = languageSource;
  }

  /** Formats with the US locale, so decimal points stay points in URLs. */
  public static String format(String format, Object... args) {
    return String.format(Locale.US, format, args);
  }

  /** @return "lat,lng" of the place. */
  public static String formatLocation(Anchor anchor) {
    return format("%.6f,%.6f", anchor.point.x / 1E7, anchor.point.y / 1E7);
  }

  /** @return the place's "lat,lng", encoded for a URL query. */
  public static String encode(Anchor anchor) {
    return Uri.encode(formatLocation(anchor));
  }

  /** @return 2 on dense displays, else 1; map images are asked for at this scale. */
  public int getScale() {
    return context.getResources().getDisplayMetrics().density >= 1.5F ? 2 : 1;
  }

  /**
   * @return a 16:9 static map image of the place at the zoom, as wide as the display allows, or
   *     null when the place has no point
   */
  public String getPhotoUrl(Anchor anchor, int zoom) {
    if (anchor == null || anchor.point == null) {
      return null;
    }
    int scale = getScale();
    int width = Math.min(MAX_MAP_WIDTH, context.getResources().getDisplayMetrics().widthPixels / scale);
    String location = formatLocation(anchor);
    return format("https://maps.googleapis.com/maps/api/staticmap?center=%s&zoom=%d"
            + "&size=%dx%d&scale=%d&language=%s&key=YOUR_API_KEY&markers=%s",
        location, Integer.valueOf(zoom), Integer.valueOf(width), Integer.valueOf(width * 9 / 16),
        Integer.valueOf(scale), languageSource.getLanguage(), location);
  }

  /** @return the map image of the place, or null when it has no point. */
  public String getImageUrl(Anchor anchor) {
    return getPhotoUrl(anchor, PLACE_ZOOM);
  }

  /** Same as getImageUrl. */
  public String format(Anchor anchor) {
    return getImageUrl(anchor);
  }

  /** Same as getImageUrl. */
  public String buildImageUrl(Anchor anchor) {
    return getImageUrl(anchor);
  }

  /** @return the name the place's map image is stored under, or null when it has no point. */
  public String getImageName(Anchor anchor) {
    if (anchor == null || anchor.point == null) {
      return null;
    }
    return format("%d_%d_%d", Integer.valueOf(anchor.point.x), Integer.valueOf(anchor.point.y),
        Integer.valueOf(PLACE_ZOOM));
  }

  /** Same as getImageName. */
  public String keyFor(Anchor anchor) {
    return getImageName(anchor);
  }

  /** @return the geo: link that opens a maps app at the place, or null when it has no point. */
  public String mapUrl(Anchor anchor) {
    if (anchor == null || anchor.point == null) {
      return null;
    }
    String location = formatLocation(anchor);
    return "geo:" + location + "?q=" + Uri.encode(location);
  }

  /** The link of mapUrl as a Uri. */
  public Uri uriFor(Anchor anchor) {
    String url = mapUrl(anchor);
    return url == null ? null : Uri.parse(url);
  }
}
