package com.google.android.apps.travel.onthego.libs.model;

/**
 * An entity suggestion.
 */
public final class EntitySuggestion implements Suggestion {

  /** The name of the entity. */
  public final String name;

  /** The entity's Freebase MID. */
  public final String mid;

  /** Constructor for an {@code EntitySuggestion}. */
  public EntitySuggestion(String name, String mid) {
    this.name = name;
    this.mid = mid;
  }

  @Override
  public String toString() {
    // The entity name is what gets displayed.
    return name;
  }

  @Override
  public int getType() {
    // Type 1 tells entity suggestions apart from CategorySuggestion, which returns 2.
    return 1;
  }
}
