package unnamed;

import java.util.Comparator;

/**
 * A comparator for sorting descriptions in order.
 */
public final class OrderComparator implements Comparator<Object> {
	
	/**
	 * Since this class is stateless, we have one unique instance.
	 */
	 public static final OrderComparator INSTANCE = new OrderComparator();
	
	/**
	 * Private constructor.
	 */
	private OrderComparator() {
	}

	@Override
	public final int compare(Object arg0, Object arg1) {
		Describable type0 = (Describable) arg0;
		Describable type1 = (Describable) arg1;
		
		// Sorts ascending by getOrder, so lower orders come first. Arguments that are not
		// Describable throw ClassCastException.
		return type0.getOrder() - type1.getOrder();
	}
}
