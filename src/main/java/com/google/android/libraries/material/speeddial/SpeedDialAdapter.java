/*
 * Base RecyclerView adapter for speed-dial items in which every position shares one view type,
 * created as a DefaultSpeedDialItemViewHolder; subclasses supply the item count and the binding.
 */
package com.google.android.libraries.material.speeddial;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.Locale;

public abstract class SpeedDialAdapter<T> extends RecyclerView.Adapter<SpeedDialViewHolder> {
  public final ImageManager<T> imageManager = null;
  @Override
  public final int getItemViewType(int position) {
    return R.id.default_speed_dial_item;
  }
  @Override
  public SpeedDialViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    // Any other view type is rejected, because only the default item layout is created here.
    if (viewType != R.id.default_speed_dial_item) {
      throw new IllegalArgumentException(String.format(Locale.US, "Type %d is not supported.", Integer.valueOf(viewType)));
    }
    return new DefaultSpeedDialItemViewHolder<Object>(viewGroup.getContext(), viewGroup);
  }
}
