/*
 * Measures and places children in rows: each visible child goes to the right of the previous one,
 * separated by columnSpacing. A child that would cross the right padding edge starts a new row
 * rowSpacing below the bottom of the last child placed. onMeasure and onLayout run the same walk,
 * the first to total width and height, the second to position children, mirrored for right-to-left
 * layout. singleLine turns wrapping off, and GONE children take no space.
 */
package unnamed;

import android.support.v4.view.MarginLayoutParamsCompat;
import android.support.v4.view.ViewCompat;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A top-to-bottom, left-to-right flow layout (just like the text in a paragraph element). Children
 * are laid out generally horizontally but will move in a vertical flow if the available width isn't
 * sufficient.
 *
 */
public class FlowLayout extends ViewGroup {

  public int rowSpacing;
  public int columnSpacing;
  public boolean singleLine = false;

  public FlowLayout(Context context) {
    this(context, null);
  }

  public FlowLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    readAttributes(context, attrs);
  }

  public FlowLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    super(context, attrs, defStyle, defStyleRes);
    readAttributes(context, attrs);
  }

  /**
   * Both spacings come from theme-resolved attributes and default to 0; the TypedArray is recycled
   * once read.
   */
  private void readAttributes(Context context, AttributeSet attrs) {
    TypedArray a = context.getTheme()
        .obtainStyledAttributes(attrs, FlowStyleables.flowLayout, 0, 0);
    rowSpacing = a.getDimensionPixelSize(FlowStyleables.flowLayoutRowSpacing, 0);
    columnSpacing = a.getDimensionPixelSize(FlowStyleables.flowLayoutColumnSpacing, 0);
    a.recycle();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
    int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
    int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
    int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
    // With an UNSPECIFIED width there is no limit, so no child wraps and every child shares one
    // row.
    int availableWidth = modeWidth == MeasureSpec.EXACTLY || modeWidth == MeasureSpec.AT_MOST ?
        sizeWidth : Integer.MAX_VALUE;

    // Our own sizing.
    int x = getPaddingLeft();
    // bottom of the last placed child
    int bottom = getPaddingTop();
    int y = bottom;
    int actualWidth = 0;
    int rightLimit = availableWidth - getPaddingRight();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == View.GONE) {
        continue;
      }
      measureChild(child, widthMeasureSpec, heightMeasureSpec);

      LayoutParams lp = child.getLayoutParams();
      int marginLeft = 0;
      int marginRight = 0;
      if (lp instanceof MarginLayoutParams) {
        MarginLayoutParams mlp = (MarginLayoutParams) lp;
        marginLeft = mlp.leftMargin;
        marginRight = mlp.rightMargin;
      }

      // Wrap to a new row below the last child when this one doesn't fit.
      if (x + marginLeft + child.getMeasuredWidth() > rightLimit && !singleLine) {
        x = getPaddingLeft();
        // The new row's y comes from the bottom of the last child placed, not from the tallest
        // child in the row.
        y = bottom + rowSpacing;
      }

      // Example: width 300 with padding 10 on each side gives rightLimit 290; 100-wide children
      // with no margins and columnSpacing 10 sit at x 10 and 120, and the third (230 + 100 > 290)
      // wraps to x 10.
      int right = x + marginLeft + child.getMeasuredWidth();
      bottom = y + child.getMeasuredHeight();
      if (right > actualWidth) {
        actualWidth = right;
      }

      // The trailing columnSpacing never reaches actualWidth, which is taken only from right
      // edges.
      x += marginLeft + marginRight + child.getMeasuredWidth() + columnSpacing;

      // Add last margin for the last column
      if(i == getChildCount() - 1) {
        // right excludes marginRight, so only the last child's end margin is added to the measured
        // width.
        actualWidth += marginRight;
      }
    }

    // Size us according to our interior layout.
    actualWidth += getPaddingRight();
    int actualHeight = bottom + getPaddingBottom();
    setMeasuredDimension(
        resolveSize(sizeWidth, modeWidth, actualWidth),
        resolveSize(sizeHeight, modeHeight, actualHeight));
  }

  /**
   * AT_MOST caps the desired size at the spec, EXACTLY forces the spec size, and any other mode
   * takes the desired size.
   */
  private static int resolveSize(int specSize, int mode, int desiredSize) {
    switch (mode) {
      case MeasureSpec.AT_MOST:
        return Math.min(desiredSize, specSize);
      case MeasureSpec.EXACTLY:
        return specSize;
      default:
        return desiredSize;
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    if (getChildCount() == 0) {
      return;
    }
    // In RTL the start padding is the right one; x advances from startingX toward maximumX, the
    // far edge minus the end padding.
    boolean isLayoutRtl = ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL;
    int startingX = isLayoutRtl ? getPaddingRight() : getPaddingLeft();
    int closingX = isLayoutRtl ? getPaddingLeft() : getPaddingRight();
    int startingY = getPaddingTop();
    int maximumX = (r - l) - closingX;
    int x = startingX;
    int y = startingY;
    // bottom of the last placed child
    int bottom = startingY;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == View.GONE) {
        continue;
      }
      LayoutParams lp = child.getLayoutParams();
      int marginLeft = 0;
      int marginRight = 0;
      if (lp instanceof MarginLayoutParams) {
        MarginLayoutParams mlp = (MarginLayoutParams) lp;

        // Start and end margins follow layout direction, so in RTL they are the right and left
        // margins.
        marginLeft = MarginLayoutParamsCompat.getMarginStart(mlp);
        marginRight = MarginLayoutParamsCompat.getMarginEnd(mlp);
      }

      if (x + marginLeft + child.getMeasuredWidth() > maximumX && !singleLine) {
        x = startingX;
        y = bottom + rowSpacing;
      }

      int left = x + marginLeft;
      int right = left + child.getMeasuredWidth();
      bottom = y + child.getMeasuredHeight();

      // Positions are mirrored about maximumX: with maximumX 290 and a child spanning 20 to 120 in
      // start coordinates, it is laid out from 170 to 270.
      if (isLayoutRtl) {
        child.layout(maximumX - right, y, maximumX - x - marginLeft, bottom);
      } else {
        child.layout(left, y, right, bottom);
      }

      // Same advance as in onMeasure, so both walks break rows at matching children for the same
      // width.
      x += marginLeft + marginRight + child.getMeasuredWidth() + columnSpacing;
    }
  }


}
