package com.google.android.apps.travel.onthego.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.google.android.libraries.logging.Ve;
import com.google.android.libraries.logging.ViewUtil;

/**
 * The tab row of the older screens: the same widget as the libs.ui one, with its selection reported
 * to an {@link OnTabSelectListener}, text tabs tagged with a {@link Ve} and a bottom shadow that
 * can be turned off.
 */
public class TabbedLayout extends com.google.android.apps.travel.onthego.libs.ui.TabbedLayout {

  /** Told which tab became selected. */
  public interface OnTabSelectListener {
    void onSelect(View view, int position);
  }

  public OnTabSelectListener tabSelectListener;

  public TabbedLayout(Context context) {
    this(context, null);
  }

  public TabbedLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setElevation(TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
  }

  public void setUnderscoreColor(int color) {
    setIndicatorColor(color);
  }

  public void addTextTab(String title, Ve ve, int textColor, int selectedTextColor) {
    addTab(title, null, textColor, selectedTextColor, null);
    if (ve != null) {
      ViewUtil.setVe(tabStrip.tabViews.get(tabStrip.tabViews.size() - 1), ve);
    }
  }

  public void addIconTab(Drawable icon) {
    addTab(icon);
  }

  /** Centres the tabs in the row. */
  public void centerTabs() {
    tabStrip.setGravity(Gravity.CENTER_HORIZONTAL);
    tabStrip.requestLayout();
  }

  public void disableBottomShadow() {
    setElevation(0f);
  }

  @Override
  public void onTabSelected(View newTab, int position) {
    super.onTabSelected(newTab, position);
    if (tabSelectListener != null) {
      tabSelectListener.onSelect(newTab, position);
    }
  }
}
