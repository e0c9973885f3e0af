/*
 * Overlay view that highlights a target view. onDraw paints a wide circle in the outer color and
 * then an inner circle in the inner color, both centered on the target. onLayout places a vertical
 * header-and-body text block below the inner circle. Both steps work out the target's center again
 * from window locations on each pass, so the drawing follows the target wherever it has moved.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.widget.TextViewCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tap target drawn over the screen: a wide circle in the outer color around the target view, an
 * inner circle on the target, and the header and body text below it.
 */
public final class FeatureHighlightView extends FrameLayout {
  public final View targetView;
  public final int outerColor;
  public final int innerColor;
  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final LinearLayout textLayout;
  public final TextView headerView;
  public final TextView bodyView;

  public FeatureHighlightView(Context context, View targetView, CharSequence headerText,
      CharSequence bodyText, int bodyTextAppearance, int outerColor, int innerColor) {
    super(context);
    this.targetView = targetView;
    this.outerColor = outerColor;
    this.innerColor = innerColor;
    // FrameLayout skips onDraw by default; without this call neither circle would be painted.
    setWillNotDraw(false);
    setClickable(true);
    textLayout = new LinearLayout(context);
    textLayout.setOrientation(LinearLayout.VERTICAL);
    headerView = new TextView(context);
    headerView.setText(headerText);
    bodyView = new TextView(context);
    bodyView.setText(bodyText);
    // A value of 0 means no appearance was given, so the body keeps the TextView defaults.
    if (bodyTextAppearance != 0) {
      TextViewCompat.setTextAppearance(bodyView, bodyTextAppearance);
    }
    textLayout.addView(headerView);
    textLayout.addView(bodyView);
    addView(textLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  }

  /** The target's center, in this view's coordinates. */
  private int[] targetCenter() {
    // Both locations are in window coordinates, so their difference is the target's offset inside
    // this view, and adding half the target's size gives its center. Example: a 40×60 target at
    // (100, 300) inside this view at (0, 50) gives a center of (120, 280).
    int[] own = new int[2];
    int[] target = new int[2];
    getLocationInWindow(own);
    targetView.getLocationInWindow(target);
    return new int[] {target[0] - own[0] + targetView.getWidth() / 2,
        target[1] - own[1] + targetView.getHeight() / 2};
  }

  private int innerRadius() {
    // The larger side of the target is used as the radius, so a 40×60 target gets a radius of 60.
    // That radius is always more than half the target's diagonal, so the circle covers the whole
    // target.
    return Math.max(targetView.getWidth(), targetView.getHeight());
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // The text starts just below the inner circle.
    int textTop = Math.min(targetCenter()[1] + innerRadius(),
        Math.max(0, bottom - top - textLayout.getMeasuredHeight()));
    // textTop is moved up so the block ends at the view's bottom, but never above the top.
    // Example: with the circle ending at y = 340, a view 800 tall and text 200 tall, textTop stays
    // 340. If the circle ended at 700, textTop would become 600.
    textLayout.layout(0, textTop, textLayout.getMeasuredWidth(),
        textTop + textLayout.getMeasuredHeight());
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int[] center = targetCenter();
    // The outer radius is half the view's larger side. The outer circle is drawn first so the
    // inner circle paints over it.
    paint.setColor(outerColor);
    canvas.drawCircle(center[0], center[1], Math.max(getWidth(), getHeight()) / 2f, paint);
    paint.setColor(innerColor);
    canvas.drawCircle(center[0], center[1], innerRadius(), paint);
  }
}
