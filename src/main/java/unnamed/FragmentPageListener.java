/*
 * Forwards page changes to the fragment's UI callbacks, dropping the event when none are set; the
 * page index is not passed on.
 */
package unnamed;

final class FragmentPageListener
        implements PageSelectedListener {
    public final SendKitFragment fragment;

    FragmentPageListener(SendKitFragment sendkitfragment) {
        fragment = sendkitfragment;
    }

    public final void onPageSelected(int i) {
        if (fragment.uiCallbacks != null) {
            fragment.uiCallbacks.onPageChanged();
        }
    }
}
