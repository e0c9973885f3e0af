package com.google.android.apps.travel.onthego.libs.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import unnamed.ScrollListener;

/** Extension of ScrollView that allows the injection of a ScrollListener. */
public class ObservableScrollView extends ScrollView {

  /**
   * @param context The Context the view is running in, through which it can access the current
   *     theme, resources, etc.
   */
  public ObservableScrollView(Context context) {
    super(context);
    // Every constructor enables smooth scrolling, so behaviour does not depend on which
    // constructor created the view.
    setSmoothScrollingEnabled(true);
  }

  /**
   * @param context The Context the view is running in, through which it can access the current
   *     theme, resources, etc.
   * @param attrs The attributes of the XML tag that is inflating the view.
   */
  public ObservableScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setSmoothScrollingEnabled(true);
  }

  /**
   * @param context The Context the view is running in, through which it can access the current
   *     theme, resources, etc.
   * @param attrs The attributes of the XML tag that is inflating the view.
   * @param defStyleAttr An attribute in the current theme that contains a reference to a style
   *     resource that supplies default values for the view. Can be 0 to not look for defaults.
   */
  public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr, 0);
    setSmoothScrollingEnabled(true);
  }

  /**
   * Optional; while null, scroll changes go unreported.
   */
  public ScrollListener scrollListener;

  @Override
  protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    // Only the vertical position reaches the listener; horizontal values are dropped.
    super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
    if (scrollListener != null) {
      scrollListener.onScrollChanged(scrollY);
    }
  }
}
