package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A tiny panel for showing inline filter parameters.
 */
public final class FilterChipView extends ChartView {
	/**
	 * Creates a new instance of {@link FilterChipView}.
	 * 
	 * @param context
	 *            The parent context.
	 */
	public FilterChipView(Context context) {
		super(context);
	}

	@Override
	protected final AxisView createRenderer(Context context, AttributeSet attrs, int defStyle) {
		// Builds the renderer from getContext() rather than the context argument, and enables
		// editing exactly when the view is not read-only.
		return ChartConfig.factory.build(getContext(), attrs, !readOnly);
	}
	
	@Override
	public final PlotKey getKey() {
		// This chip always uses the numeric domain key.
		return PlotKey.numericDomainKey;
	}
}
