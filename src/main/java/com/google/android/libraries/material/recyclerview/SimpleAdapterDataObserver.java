/*
 * Collapses the adapter's full-change notification into one handleChange callback for subclasses;
 * the range notifications are not overridden here.
 */
package com.google.android.libraries.material.recyclerview;

import android.support.v7.widget.RecyclerView;

public abstract class SimpleAdapterDataObserver extends RecyclerView.AdapterDataObserver {
  public abstract void handleChange();

  @Override
  public final void onChanged() {
    this.handleChange();
  }
}
