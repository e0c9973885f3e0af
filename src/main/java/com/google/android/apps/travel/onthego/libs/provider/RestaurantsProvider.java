/*
 * Serves a fixed list of entities, given at construction, as snippets by position. The list is
 * kept by reference, so later changes to the caller's list show through getCount and
 * getEntitySnippet.
 */
package com.google.android.apps.travel.onthego.libs.provider;

import com.google.android.apps.travel.onthego.libs.model.Entity;

import java.util.List;

public final class RestaurantsProvider implements EntityProvider {

  private final List<Entity> restaurants;

  public RestaurantsProvider(List<Entity> restaurants) {
    this.restaurants = restaurants;
  }

  @Override
  public int getCount() {
    return restaurants.size();
  }

  @Override
  public Entity.EntitySnippet getEntitySnippet(int position) {
    return restaurants.get(position).snippet;
  }
}
