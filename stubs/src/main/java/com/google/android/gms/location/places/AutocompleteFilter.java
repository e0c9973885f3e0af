// Stand-in for com.google.android.gms.location.places.AutocompleteFilter (the old Play services
// Places API, gone from every served version). Written from the app's callers.
package com.google.android.gms.location.places;

/** Restricts autocomplete predictions to one kind of place. */
public class AutocompleteFilter {
  public static final int TYPE_FILTER_NONE = 0;
  public static final int TYPE_FILTER_CITIES = 5;

  private final int typeFilter;

  AutocompleteFilter(int typeFilter) {
    this.typeFilter = typeFilter;
  }

  public int getTypeFilter() {
    return typeFilter;
  }

  public static class Builder {
    private int typeFilter = TYPE_FILTER_NONE;

    public Builder setTypeFilter(int typeFilter) {
      this.typeFilter = typeFilter;
      return this;
    }

    public AutocompleteFilter build() {
      return new AutocompleteFilter(typeFilter);
    }
  }
}
