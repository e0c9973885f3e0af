package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base of the axis views a chart docks at its edges.
 */
public abstract class BaseAxisView extends View {
  /** Values the axis always covers, each with a tick. Null lets the data decide. */
  public ArrayDomain domain;

  public BaseAxisView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
