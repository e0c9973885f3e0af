package unnamed;

import android.view.View;

public final class ViewDescribable implements Describable {
	
	/**
	 * The view to which it is paired.
	 */
	public final View view;
	
	/**
	 * Creates a new instance of {@link ViewDescribable}.
	 * 
	 * @param v
	 *            The view over which it has its description and order.
	 */
	public ViewDescribable(View v) {
		view = v;
	}
	
	/**
	 * Only FlexLayoutParams carry an explicit order. Any other layout params give 0.
	 */
	@Override
	public final int getOrder() {
		// return the explicit order if the container cares to say
		return (view.getLayoutParams() instanceof FlexLayoutParams) ? ((FlexLayoutParams) view.getLayoutParams()).index : 0;
	}
	
	@Override
	public final String getDescription() {
		// The description is the view's current content description as a string.
		CharSequence description = view.getContentDescription();
		return description == null ? null : description.toString();
	}
}
