package com.google.android.apps.travel.onthego.libs.model;

import java.util.List;

/**
 * A model that holds details about an entity: the entity itself and reviews.
 */
public final class EntityDetails {

  public final Entity entity;
  public final List<Review> reviews;

  /**
   * Creates a new entity details structure.
   */
  public EntityDetails(Entity entity, List<Review> reviews) {
    // Both arguments are stored as given, so the list is shared with the caller.
    this.entity = entity;
    this.reviews = reviews;
  }
}
