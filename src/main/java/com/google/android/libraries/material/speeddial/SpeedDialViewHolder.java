/*
 * Base holder for speed-dial rows that carries a package-visible background color, which stays 0
 * until a subclass sets it.
 */
package com.google.android.libraries.material.speeddial;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpeedDialViewHolder extends RecyclerView.ViewHolder {
  int backgroundColor;
  public SpeedDialViewHolder(View itemView) {
    super(itemView);
    this.backgroundColor = 0;
  }
}
