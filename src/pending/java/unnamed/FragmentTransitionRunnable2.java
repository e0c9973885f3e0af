/*
 * Runs one deferred step of a fragment transition. It captures the entering shared elements, adds
 * them and the stored view to a caller-supplied list, fires callSharedElementStartEnd, then
 * retargets the transition and measures an epicenter. The constructor keeps references to its
 * twelve arguments rather than copies. As a result, the list held as sharedElementNames and the
 * epicenter Rect are changed in place for anyone else holding them.
 */
package unnamed;

import android.support.v4.util.ArrayMap;
import android.support.v4.app.FragmentTransitionImpl;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.ArrayList;

final class FragmentTransitionRunnable2 implements Runnable {
    FragmentTransitionRunnable2(FragmentTransitionImpl fragmentTransitionImpl, ArrayMap sharedElementMap, Object obj, FragmentTransitionState fragmentTransitionState, ArrayList arrayList, View view, Fragment fragment, Fragment fragment2, boolean z, ArrayList arrayList2, Object obj2, Rect rect) {
        this.transitionImpl = fragmentTransitionImpl;
        this.sharedElementMap = sharedElementMap;
        this.transition = obj;
        this.transitionInfo = fragmentTransitionState;
        this.sharedElementNames = arrayList;
        this.view = view;
        this.inFragment = fragment;
        this.outFragment = fragment2;
        this.isPop = z;
        this.enteringViews = arrayList2;
        this.overallTransition = obj2;
        this.epicenter = rect;
    }

    @Override
    public final void run() {
        ArrayMap sharedElements = FragmentTransitionHelper.captureInSharedElements(this.transitionImpl, this.sharedElementMap, this.transition, this.transitionInfo);
        // The stored view joins the list only when capture returns a map; a null map leaves the
        // list untouched but is still passed to the callback below.
        if (sharedElements != null) {
            this.sharedElementNames.addAll(sharedElements.values());
            this.sharedElementNames.add(this.view);
        }
        FragmentTransitionHelper.callSharedElementStartEnd(this.inFragment, this.outFragment, this.isPop, sharedElements, false);
        Object obj = this.transition;
        // Without a transition there is nothing to retarget, so the swap and the epicenter lookup
        // are skipped, though the list may already have grown above.
        if (obj != null) {
            this.transitionImpl.swapSharedElementTargets(obj, this.enteringViews, this.sharedElementNames);
            View epicenterView = FragmentTransitionHelper.getInEpicenterView(sharedElements, this.transitionInfo, this.overallTransition, this.isPop);
            // getBoundsOnScreen writes into the shared epicenter Rect; when no epicenter view is
            // found, this code leaves the Rect as it was.
            if (epicenterView != null) {
                this.transitionImpl.getBoundsOnScreen(epicenterView, this.epicenter);
            }
        }
    }

    public final FragmentTransitionImpl transitionImpl;
    public final ArrayMap sharedElementMap;
    public final Object transition;
    public final FragmentTransitionState transitionInfo;
    public final ArrayList sharedElementNames;
    public final View view;
    public final Fragment inFragment;
    public final Fragment outFragment;
    public final boolean isPop;
    public final ArrayList enteringViews;
    public final Object overallTransition;
    public final Rect epicenter;
}
