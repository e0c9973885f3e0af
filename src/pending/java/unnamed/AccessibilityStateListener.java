package unnamed;

import android.view.accessibility.AccessibilityManager;

/**
 * Starts or stops the helper when the accessibility state changes.
 */
final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
	
	/**
	 * The parent class, if anything should be needed later.
	 */
	public final ExplorerHelper helper;
	
	/**
	 * Creates a new instance of {@link AccessibilityStateListener}.
	 * 
	 * @param helper
	 *            The link back to the parent class.
	 */
	AccessibilityStateListener(ExplorerHelper helper) {
		this.helper = helper;
	}
	
    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        // Turning accessibility on starts the helper and turning it off stops it. Nothing else
        // happens here.
        if (enabled) {
        	helper.start();
        } else {
        	helper.stop();
        }
    }
}
