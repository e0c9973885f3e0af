package unnamed;

import android.view.accessibility.AccessibilityManager;

import java.util.Collections;
import java.util.List;

/**
 * A live describer that updates with a chart's contents and exposes it as the
 * content description of the view.
 */
public final class AccessibilityDescriber extends DescriberBase {
	
	/**
	 * The cache of the last description string.
	 */
	public String lastDescription;
	/**
	 * The current actual state of accessibility.
	 */
	public boolean enabled;
	/**
	 * The accessibility manager.
	 */
	public AccessibilityManager manager;
	/**
	 * A listener for updating the state when it changes elsewhere.
	 */
	public AccessibilityManager.AccessibilityStateChangeListener stateListener;
	/**
	 * The parent view.
	 */
	public Attachable view;
	
	/**
	 * Writes only while enabled, and only when the view has no description or still holds the one
	 * written last, so a description set elsewhere is kept. The describables list is sorted in
	 * place by order before joining.
	 */
	final void updateContentDescription() {
		if (!enabled || (view.getContentDescription() != null && !view.getContentDescription().equals(lastDescription)))
			// we don't override a description that wasn't set by us
			return;
		
		List<Describable> avail = view.getDescribables();
		Collections.sort(avail, OrderComparator.INSTANCE);
		
		String desc = DescriptionUtils.joinDescriptions(avail);
		
		view.setContentDescription(desc);
		lastDescription = desc;
		
		Analytics.report(view);
	}
	
	@Override
	public final void onUpdate() {
		// pan blocks updates to the view
		Boolean isPanning = (Boolean) view.getAttribute(PanController.IS_PANNING);
		// A missing panning attribute counts as not panning.
		if (isPanning == null || isPanning == false)
			updateContentDescription();
	}
}
