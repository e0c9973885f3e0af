package com.google.android.apps.travel.onthego.libs.maps;

import android.net.Uri;

import com.google.android.apps.travel.onthego.libs.annotations.DisplayPortraitWidth;
import com.google.android.apps.travel.onthego.libs.model.Location;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds the map links of a location: a static map image as wide as the display and 16:9, and
 * the geo: URI that opens a maps app at it.
 */
@Singleton
public class MapUtils {
  private final int displayWidth;

  @Inject
  public MapUtils(@DisplayPortraitWidth Integer displayWidth) {
    this.displayWidth = displayWidth;
  }

  /** Formats with the US locale, so decimal points stay points in URLs. */
  public static String format(String format, Object... args) {
    return String.format(Locale.US, format, args);
  }

  /** @return the static map image of the location, or null when there is no location. */
  public String getMapUrlForLocation(Location location) {
    if (location == null) {
      return null;
    }
    // The static map API serves at most 640 wide; scale 2 keeps dense displays sharp.
    int width = Math.min(640, displayWidth / 2);
    return format("https://maps.googleapis.com/maps/api/staticmap?center=%.6f,%.6f&zoom=15"
            + "&size=%dx%d&scale=2&key=YOUR_API_KEY&markers=%.6f,%.6f",
        location.latlng.latE7 / 1E7, location.latlng.lngE7 / 1E7, width, width * 9 / 16,
        location.latlng.latE7 / 1E7, location.latlng.lngE7 / 1E7);
  }

  /** @return the geo: URI of the location, with its name as the label where it has one. */
  public Uri getMapIntentUri(Location location) {
    String latLng = format("%.6f,%.6f", location.latlng.latE7 / 1E7, location.latlng.lngE7 / 1E7);
    String query = location.name == null || location.name.isEmpty()
        ? latLng : latLng + "(" + location.name + ")";
    return Uri.parse("geo:" + latLng + "?q=" + Uri.encode(query));
  }
}
