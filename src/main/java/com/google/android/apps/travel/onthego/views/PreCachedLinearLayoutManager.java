package com.google.android.apps.travel.onthego.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.travel.onthego.libs.utils.DisplayUtil;

/** Extra layout in advance for smooth scrolling */
public final class PreCachedLinearLayoutManager extends LinearLayoutManager {
  private DisplayUtil displayUtil;

  public PreCachedLinearLayoutManager(Context context, int orientation, boolean reverseLayout,
      DisplayUtil displayUtil) {
    // Always vertical and not reversed, whatever the arguments say.
    super(context, 1, false);
    this.displayUtil = displayUtil;
  }

  @Override
  public int getExtraLayoutSpace(RecyclerView.State state) {
    // Rows are laid out beyond the visible area by whatever DisplayUtil.getHeight() returns, so
    // they are ready before they scroll into view.
    return displayUtil.getHeight();
  }
}
