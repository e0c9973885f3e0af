package com.google.android.apps.travel.onthego.libs.model;

/**
 * A category suggestion.
 */
public final class CategorySuggestion implements Suggestion {

  /** The category's Freebase MID. */
  public final String categoryMid;

  /** The text string describing the category. */
  public final String categoryText;

  /** Constructor for a {@code CategorySuggestion}. */
  public CategorySuggestion(String categoryMid, String categoryText) {
    this.categoryMid = categoryMid;
    this.categoryText = categoryText;
  }

  @Override
  public String toString() {
    // The category text is what gets displayed.
    return categoryText;
  }

  @Override
  public int getType() {
    // Type 2 tells category suggestions apart from EntitySuggestion, which returns 1.
    return 2;
  }
}
