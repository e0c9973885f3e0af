/*
 * Plain holder that pairs a firstOut and a secondIn fragment, each with its pop flag and
 * transaction record.
 */
package unnamed;

import android.support.v4.app.Fragment;

final class FragmentTransitionState {
	public Fragment firstOutFragment;
	public boolean firstOutIsPop;
	public FragmentTransactionRecord firstOutTransaction;
	public Fragment secondInFragment;
	public boolean secondInIsPop;
	public FragmentTransactionRecord secondInTransaction;
}
