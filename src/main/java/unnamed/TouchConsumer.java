/*
 * Returning true stops the view's own onTouchEvent from running, so clicks and scrolls on that
 * view do nothing.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class TouchConsumer implements View.OnTouchListener
{
  // Consumes every touch event.
  @Override
  public final boolean onTouch(View v, MotionEvent event)
  {
    return true;
  }
}
