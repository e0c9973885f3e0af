/*
 * Gives positional access to a counted sequence of entity snippets.
 */
package com.google.android.apps.travel.onthego.libs.provider;

import com.google.android.apps.travel.onthego.libs.model.Entity;

/**
 * A Provider of entities.
 */
public interface EntityProvider {
  Entity.EntitySnippet getEntitySnippet(int position);

  int getCount();
}
