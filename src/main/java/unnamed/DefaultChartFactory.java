package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Bottom domain axes with bars taking 80 percent of each step, and bar-shaped legend symbols.
 */
public final class DefaultChartFactory implements ChartFactory {
  @Override
  public final AxisView build(Context context, AttributeSet attrs, boolean editable) {
    AxisView axis = new AxisView(context, attrs, ValueUtils.POSITION_BOTTOM);
    axis.renderer.setSpacing(SpacingSpec.fromStyle(1));
    axis.setEnabled(editable);
    return axis;
  }

  @Override
  public final double percentFor(int position) {
    return 0.8;
  }

  @Override
  public final LegendPainter newSymbolDrawer() {
    return new ChartRenderer();
  }
}
