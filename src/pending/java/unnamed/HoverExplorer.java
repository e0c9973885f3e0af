package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

/**
 * Hover listener that moves the accessibility focus between the items of a
 * chart.
 */
final class HoverExplorer implements View.OnHoverListener {
	
	/**
	 * Reference to the parent class in case we need to access anything.
	 */
	public final ExplorerHelper helper;

	/**
	 * Creates a new instance of the {@link HoverExplorer}.
	 * 
	 * @param helper
	 *            Reference to the parent class in case we need to access
	 *            anything.
	 */
	HoverExplorer(ExplorerHelper helper) {
		this.helper = helper;
	}
	
	/**
	 * Only enter, move and exit are handled. Any other hover action returns false so the view's
	 * default handling still runs.
	 */
	@Override
	public final boolean onHover(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_HOVER_ENTER:
			return onHoverEnter(event);
		case MotionEvent.ACTION_HOVER_MOVE:
			return onHoverMove(event);
		case MotionEvent.ACTION_HOVER_EXIT:
			return onHoverExit(event);
		default:
			return false;
		}
	}
	
	/**
	 * Handles {@code HOVER_ENTER}.
	 * 
	 * @param event
	 *            The motion event encountered by {@code HOVER_ENTER}.
	 * @return {@code true}, if the event was consumed; {@code false} otherwise.
	 */
	private boolean onHoverEnter(MotionEvent event) {
		// Enter announces focus on the whole view through its parent and always consumes the
		// event. In AUTO_EXIT state it also cancels the exit task that an earlier exit posted.
		AccessibilityEvent accEvent = AccessibilityEvent.obtain();
		accEvent.setEventType(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
		accEvent.setEnabled(true);
		helper.view.onPopulateAccessibilityEvent(accEvent);
		accEvent.setPackageName(helper.view.getContext().getPackageName());
		accEvent.setSource(helper.view);
		ViewParent parent = helper.view.getParent();
		parent.requestSendAccessibilityEvent(helper.view, accEvent);
		
		// cancel a pending exit task
		if (helper.state == State.AUTO_EXIT)
			helper.view.removeCallbacks(helper.exitTask);
		
		return true;
	}

	/**
	 * Handles {@code HOVER_MOVE}.
	 * 
	 * @param event
	 *            The motion event encountered by {@code HOVER_MOVE}.
	 * @return {@code true}, if the event was consumed; {@code false} otherwise.
	 */
	private boolean onHoverMove(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		// A disabled helper leaves the event unconsumed and changes no focus.
		if (helper.state == State.DISABLED)
			return false;
		
		// calculate the current index and get the last
		int curIndex = -4;
		// positions close to the edges of the view select no item
		boolean nearEdge = x <= helper.edgeMargin || x >= helper.view.getWidth() - helper.edgeMargin
				|| y <= helper.edgeMargin || y >= helper.view.getHeight() - helper.edgeMargin;
		// Near an edge curIndex stays -4, which differs from -1, so moving there clears the item
		// focus and focuses -4 instead.
		if (!nearEdge) {
			ChartPoint closest = null;
			int closestGroup = -1;
			float closestValue = Float.MAX_VALUE;
			int groupIndex = 0;
			// Picks the group whose minimum point has the smallest value. With equal values the
			// earlier group wins because the test is strict.
			for (SeriesGroup group : (List<SeriesGroup>) helper.groups) {
				ChartPoint point = group.getMinPoint();
				if (point != null && point.getValue() < closestValue) {
					closestValue = point.getValue();
					closestGroup = groupIndex;
					closest = point;
				}
				groupIndex++;
			}
			// The group index goes in the upper byte, so item indexes must fit in 24 bits. Group
			// 2, item 5 gives 2 << 24 | 5 = 33554437.
			if (closest == null) {
				curIndex = -1;
			} else {
				// the group index is kept in the upper byte
				curIndex = closestGroup << 24 | closest.getIndex();
			}
		}
		// The old item's focus is cleared before the new one is set, and hoverIndex changes
		// between the two events.
		int lastIndex = helper.hoverIndex;
		
		if (curIndex == -1 || curIndex == lastIndex)
			// nothing found or still the same item
			return false;
		
		// the item changed, so clear the focus of the last one
		helper.sendEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED, lastIndex);
		
		helper.hoverIndex = curIndex;
		
		// focus the new item
		helper.sendEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED, curIndex);
		
		return true;
	}

	/**
	 * Handles {@code HOVER_EXIT}.
	 * 
	 * @param event
	 *            The motion event encountered by {@code HOVER_EXIT}.
	 * @return {@code true}, if the event was consumed; {@code false} otherwise.
	 */
	private boolean onHoverExit(MotionEvent event) {
		// Exit acts only in AUTO_EXIT state. It moves focus from a hovered item back to -4 and
		// posts exitTask after helper.delay, which a later enter cancels.
		if (helper.state != State.AUTO_EXIT) {
			return false;
		}

		// clear the focus of the hovered item
		if (helper.hoverIndex != (int) -1 && helper.hoverIndex != (int) -4) {
			helper.sendEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED, helper.hoverIndex);
			
			helper.hoverIndex = (int) -4;
			
			helper.sendEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED, (int) -4);
		}
		
		// schedule the exit task
		helper.view.postDelayed(helper.exitTask, helper.delay);
		return true;
	}
}
