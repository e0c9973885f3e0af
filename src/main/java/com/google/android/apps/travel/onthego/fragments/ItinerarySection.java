package com.google.android.apps.travel.onthego.fragments;

import com.google.android.apps.travel.onthego.libs.model.Location;
import com.google.android.apps.travel.onthego.libs.model.Section;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines the different sections that can be rendered as viewholders in the RecyclerView that will
 * render the Itinerary Detail View.
 */

public final class ItinerarySection {
  /**
   * Header to represent the main location related with a section (e.g. The hotel in a hotel
   * section).
   */
  public static final class PlaceHeader implements Section {
    public String name;
    public Location location;
    public PlaceHeader(String name, Location location) {
      this.name = name;
      this.location = location;
    }

    /**
     * These type codes must match the cases in ItinerarySectionAdapter.onCreateViewHolder: 0 place
     * header, 1 columns, 3 divider.
     */
    @Override
    public int getType() {
      // Place header view type.
      return 0;
    }
  }

  /**
   * Represents a thin separating line.
   */
  public static final class Divider implements Section {
    @Override
    public int getType() {
      // Divider view type.
      return 3;
    }
  }

  /**
   * Defines a map with key/value arrays, where each element of the array represents an item of the
   * collection at that position. The view holder associated with this type is expected to layout
   * the elements in a way that they are visually (and possibly physically) linked to define a
   * row-like UI element.
   */
  public static final class Columns implements Section {
    /**
     * keys and values are parallel lists: index i of each forms one column, and getColumnCount
     * counts keys.
     */
    public List<String> keys = new ArrayList<>();
    public List<String> values = new ArrayList<>();

    /**
     * Adds a key-value pair to this set of columns.
     * @param key    The key to put into the map.
     * @param value  The value to put into the map.
     */
    public Columns put(String key, String value) throws IllegalArgumentException {
      // The order of calls is the column order. Duplicate keys and null values are stored as
      // given.
      keys.add(key);
      values.add(value);
      return this;
    }

    @Override
    public int getType() {
      // Columns view type.
      return 1;
    }

    /** Returns the number of columns in this section */
    public int getColumnCount() {
      return keys.size();
    }
  }

  /**
   * Defines an action to perform on the generic reservation (e.g. dialing the reservation phone
   * number, or starting a map intent with the reservation address).
   */
  public static final class Action implements Section {
    public final String actionText;
    public final String uri;
    /**
     * Picks the view in the adapter: 4 email, 5 dial, 6 map. Any other value fails there.
     */
    private final int type;

    public Action(String actionText, String uri, int type) {
      this.actionText = actionText;
      this.uri = uri;
      this.type = type;
    }

    @Override
    public int getType() {
      return type;
    }
  }
}
