/*
 * Holds state for a fragment transition step and applies it when run() is called. If
 * sharedElementNames is non-null, run() removes view as a target of it and adds the views returned
 * by FragmentTransition.configureEnteringExitingViews to inTransitionViews. If outTransitionViews
 * is non-null, run() retargets transitionObject from those views to view alone, then leaves the
 * list holding just view. The lists belong to the caller and are changed in place.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransition;
import android.support.v4.app.FragmentTransitionImpl;
import android.view.View;

import java.util.ArrayList;

final class FragmentTransitionRunnable implements Runnable
{
    public final FragmentTransitionImpl transition;
    public final View view;
    public final Fragment fragment;
    public final ArrayList sharedElements;
    public final ArrayList inTransitionViews;
    public final ArrayList outTransitionViews;
    public final Object transitionObject;
    public final Object sharedElementNames;

    FragmentTransitionRunnable(Object sharedElementNames,
                               FragmentTransitionImpl transition, View view,
                               Fragment fragment, ArrayList sharedElements,
                               ArrayList inTransitionViews,
                               ArrayList outTransitionViews, Object transitionObject)
    {
        this.sharedElementNames = sharedElementNames;
        this.transition = transition;
        this.view = view;
        this.fragment = fragment;
        this.sharedElements = sharedElements;
        this.inTransitionViews = inTransitionViews;
        this.outTransitionViews = outTransitionViews;
        this.transitionObject = transitionObject;
    }

    @Override
    public final void run()
    {
        // inTransitionViews must be non-null whenever sharedElementNames is, or addAll throws.
        Object sharedElementNames = this.sharedElementNames;
        if (sharedElementNames != null)
        {
            this.transition.removeTarget(sharedElementNames, this.view);
            ArrayList namedViews = FragmentTransition.configureEnteringExitingViews(this.transition, this.sharedElementNames, this.fragment, this.sharedElements, this.view);
            this.inTransitionViews.addAll(namedViews);
        }
        if (this.outTransitionViews != null)
        {
            // replaceTargets runs only when transitionObject exists, but the list reset below
            // happens either way.
            if (this.transitionObject != null)
            {
                ArrayList namedViews = new ArrayList();
                namedViews.add(this.view);
                // This must come before clear(), because replaceTargets reads the old targets from
                // outTransitionViews, which would otherwise already be empty.
                this.transition.replaceTargets(this.transitionObject, this.outTransitionViews, namedViews);

            }
            // Afterwards the caller's list contains exactly view.
            this.outTransitionViews.clear();
            this.outTransitionViews.add(this.view);
        }
    }
}
