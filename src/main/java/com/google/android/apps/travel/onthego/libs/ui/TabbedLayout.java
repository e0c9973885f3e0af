package com.google.android.apps.travel.onthego.libs.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.IndicatorListener;
import unnamed.PageChangeAdapter;
import unnamed.TabSelectListener;
import unnamed.TabStrip;
import unnamed.TabbedScrollView;
import unnamed.TypefaceFactory;
import unnamed.ViewElement;
import unnamed.ViewTreeRegistry;

/**
 * A horizontally scrolling row of tabs (text or icon) with an indicator under the selected one,
 * kept in step with a {@link ViewPager}. The indicator is drawn by the {@link TabbedScrollView};
 * {@link PageChangeAdapter} moves it while the pager scrolls.
 */
public class TabbedLayout extends FrameLayout implements TabSelectListener {
  /** Stands for "no indicator position yet": the scroll view then places it under the selection. */
  public static final Rect EMPTY_RECT = new Rect();

  public final TabStrip tabStrip;
  public final TabbedScrollView scrollView;
  public final Paint indicatorPaint = new Paint();
  public Rect indicatorRect = EMPTY_RECT;
  public int indicatorHeight;
  public int layoutWidth;
  /** Text tabs show the indicator; icon tabs show their selection through their drawable. */
  public boolean showIndicator = true;
  /** Told about each newly selected tab. */
  public IndicatorListener indicatorListener;
  private ViewPager viewPager;

  public TabbedLayout(Context context) {
    this(context, null);
  }

  public TabbedLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TabbedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    indicatorHeight = dp(2);
    indicatorPaint.setColor(Color.WHITE);
    tabStrip = new TabStrip(context);
    tabStrip.selectionListener = this;
    scrollView = new TabbedScrollView(this, context);
    scrollView.setHorizontalScrollBarEnabled(false);
    scrollView.setFillViewport(true);
    scrollView.setWillNotDraw(false);
    scrollView.addView(tabStrip, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    addView(scrollView, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  /**
   * Adds a text tab. The text is drawn in textColor, or selectedTextColor while selected. A non-null
   * element is registered for the tab so that view logging sees it.
   */
  public void addTab(String title, ViewElement element, int textColor, int selectedTextColor,
      TypefaceFactory typefaceFactory) {
    TextView tab = new TextView(getContext());
    tab.setText(title);
    tab.setGravity(Gravity.CENTER);
    tab.setSingleLine(true);
    tab.setTextColor(new ColorStateList(
        new int[][] {new int[] {android.R.attr.state_selected}, new int[0]},
        new int[] {selectedTextColor, textColor}));
    if (typefaceFactory != null) {
      Typeface typeface = typefaceFactory.createTypeface(getContext(), "ROBOTO_MEDIUM", Typeface.NORMAL);
      if (typeface != null) {
        tab.setTypeface(typeface);
      }
    }
    tab.setPadding(dp(16), 0, dp(16), 0);
    tab.setMinHeight(dp(48));
    tab.setLayoutParams(new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    if (element != null) {
      ViewTreeRegistry.putNode(tab, element);
    }
    tabStrip.addView(tab);
  }

  /** Adds an icon tab, such as a page dot whose drawable shows the selected state. */
  public void addTab(Drawable icon) {
    showIndicator = false;
    ImageView tab = new ImageView(getContext());
    tab.setImageDrawable(icon);
    tab.setScaleType(ImageView.ScaleType.CENTER);
    tab.setPadding(dp(4), dp(8), dp(4), dp(8));
    tab.setLayoutParams(new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    tabStrip.addView(tab);
  }

  /** Removes every tab and the selection, so the tabs can be built again. */
  public void removeAllTabs() {
    tabStrip.removeAllViews();
    tabStrip.tabViews.clear();
    tabStrip.selectedIndex = -1;
    indicatorRect = EMPTY_RECT;
    showIndicator = true;
  }

  /**
   * Lays the tabs out after they were added: icon tabs are centred, text tabs start at the left and
   * the indicator is placed again under the selected tab.
   */
  public void updateTabs() {
    tabStrip.setGravity(showIndicator ? Gravity.START : Gravity.CENTER_HORIZONTAL);
    indicatorRect = EMPTY_RECT;
    tabStrip.requestLayout();
    scrollView.invalidate();
  }

  public void setIndicatorColor(int color) {
    indicatorPaint.setColor(color);
    scrollView.invalidate();
  }

  /** Sets the background colour of the tab row. */
  public void setTabColor(int color) {
    tabStrip.setBackgroundColor(color);
  }

  /** Follows the pager's scrolling and selection; selecting a tab moves the pager. */
  public void setViewPager(ViewPager pager) {
    this.viewPager = pager;
    pager.addOnPageChangeListener(new PageChangeAdapter(this));
  }

  public void selectTab(int position) {
    tabStrip.select(position);
  }

  @Override
  public void onTabSelected(View newTab, int position) {
    indicatorRect = EMPTY_RECT;
    if (viewPager != null && viewPager.getCurrentItem() != position) {
      viewPager.setCurrentItem(position);
    }
    if (indicatorListener != null) {
      indicatorListener.onIndicatorMoved(newTab, position);
    }
    scrollView.invalidate();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    layoutWidth = w;
  }

  private int dp(int value) {
    return Math.round(TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
  }
}
