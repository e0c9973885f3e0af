package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Creates the parts every chart needs; ChartConfig.factory holds the one in use.
 */
public interface ChartFactory {
  /** Creates the domain axis of a chart; a chart that is not editable gets a disabled axis. */
  AxisView build(Context context, AttributeSet attrs, boolean editable);

  /** Share of the step a bar band takes in the given style position, as a fraction. */
  double percentFor(int position);

  /** Creates the painter that renderers draw their legend symbols with. */
  LegendPainter newSymbolDrawer();
}
