/*
 * Adapts android.transition objects to the support FragmentTransitionImpl contract, which passes
 * transitions as plain Objects, so each method casts them to Transition or TransitionSet.
 * addTargets and replaceTargets recurse into TransitionSet children and change only leaf
 * transitions that have no id, name or type filters. Merging builds new TransitionSets. The
 * listener and epicenter methods hand this instance to ViewTransitionListener,
 * TargetsTransitionListener and the two epicenter callbacks.
 */
package unnamed;

import android.support.v4.app.FragmentTransitionImpl;
import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

final class TransitionImpl extends FragmentTransitionImpl {

	@Override
	public final boolean canHandle(Object transition) {
		return transition instanceof Transition;
	}

	@Override
	public final Object cloneTransition(Object transition) {
		return transition != null ? ((Transition) transition).clone() : null;
	}

	@Override
	public final Object wrapTransitionInSet(Object transition) {
		if (transition == null) {
			return null;
		}
		TransitionSet transitionSet = new TransitionSet();
		transitionSet.addTransition((Transition) transition);
		return transitionSet;
	}

	/**
	 * Replaces the set's own targets with every shared view as expanded by bfsAddViewChildren,
	 * plus oldView. It then appends oldView to the caller's oldViews list and pushes that list
	 * into the child transitions through addTargets.
	 */
	@Override
	public final void setSharedElementTargets(Object transitionObject, View oldView, ArrayList oldViews) {
		TransitionSet transitionSet = (TransitionSet) transitionObject;
		List targets = transitionSet.getTargets();
		targets.clear();
		int count = oldViews.size();

		for (int index = 0; index < count; ++index) {
			View view = (View) oldViews.get(index);
			bfsAddViewChildren(targets, view);
		}

		targets.add(oldView);
		oldViews.add(oldView);
		this.addTargets(transitionSet, oldViews);
	}

	/**
	 * Does nothing for a null view. Otherwise it fills rect with the view's on-screen bounds at
	 * call time and hands that rect to ViewEpicenterCallback.
	 */
	@Override
	public final void setEpicenter(Object transition, View epicenter) {
		if (epicenter != null) {
			Transition target = (Transition) transition;
			final Rect rect = new Rect();
			getBoundsOnScreen(epicenter, rect);
			target.setEpicenterCallback(new ViewEpicenterCallback(this, rect));
		}
	}

	/**
	 * A null transition returns at once. A leaf receives all the views only when its target list
	 * is null or empty; a leaf with existing targets or any filter is left alone, so a transition
	 * already targeting one view gets nothing added.
	 */
	@Override
	public final void addTargets(Object transition, ArrayList transitionObject) {
		Transition target = (Transition) transition;
		if (target == null) {
			return;
		}
		boolean isSet = target instanceof TransitionSet;
		int index;
		int viewIndex;
		int count;
		if (isSet) {
			TransitionSet transitionSet = (TransitionSet) target;
			count = transitionSet.getTransitionCount();

			for (index = 0; index < count; ++index) {
				Transition child = transitionSet.getTransitionAt(index);
				this.addTargets(child, transitionObject);
			}
		} else {
			boolean filtered = hasTargetFilters(target);
			if (!filtered) {
				List targets = target.getTargets();
				if (isNullOrEmpty(targets)) {
					count = transitionObject.size();

					for (viewIndex = 0; viewIndex < count; ++viewIndex) {
						target.addTarget((View) transitionObject.get(viewIndex));
					}
				}
			}
		}
	}

	/**
	 * Null and empty lists count alike through isNullOrEmpty; the result is true if any one of the
	 * three lists is populated.
	 */
	private static boolean hasTargetFilters(Transition transition) {
		return !isNullOrEmpty(transition.getTargetIds()) || !isNullOrEmpty(transition.getTargetNames()) || !isNullOrEmpty(transition.getTargetTypes());
	}

	/**
	 * Null arguments are skipped, so all-null input still returns an empty TransitionSet rather
	 * than null, with the set's default together ordering.
	 */
	@Override
	public final Object mergeTransitionsTogether(Object transition1, Object transition2, Object transition3) {
		TransitionSet transitionSet = new TransitionSet();
		if (transition1 != null) {
			transitionSet.addTransition((Transition) transition1);
		}

		if (transition2 != null) {
			transitionSet.addTransition((Transition) transition2);
		}

		if (transition3 != null) {
			transitionSet.addTransition((Transition) transition3);
		}

		return transitionSet;
	}

	@Override
	public final void scheduleHideFragmentView(Object transition, View popUpView, ArrayList popUpObject) {
		((Transition) transition).addListener(new ViewTransitionListener(this, popUpView, popUpObject));
	}

	/**
	 * When both the in and back transitions exist, they run one after the other, in first, since 1
	 * is TransitionSet.ORDERING_SEQUENTIAL; when only one exists, it is used alone. A non-null
	 * change transition is then wrapped with that result in a new set, so in plus change gives a
	 * set of both. All three null returns null.
	 */
	@Override
	public final Object mergeTransitionsInSequence(Object inFragmentTransition, Object pushBackTransition, Object changeTransition) {
		Transition inTransition = (Transition) inFragmentTransition;
		Transition backTransition = (Transition) pushBackTransition;
		Transition change = (Transition) changeTransition;

		Object combined = null;
		if (inTransition != null && backTransition != null) {
			TransitionSet sequence = new TransitionSet();
			sequence = sequence.addTransition(inTransition);
			sequence = sequence.addTransition(backTransition);
			combined = sequence.setOrdering(1);
		} else if (inTransition != null) {
			combined = inTransition;
		} else if (backTransition != null) {
			combined = backTransition;
		}

		if (change != null) {
			TransitionSet transitionSet = new TransitionSet();
			if (combined != null) {
				transitionSet.addTransition((Transition) combined);
			}

			transitionSet.addTransition(change);
			return transitionSet;
		} else {
			return combined;
		}
	}

	@Override
	public final void beginDelayedTransition(ViewGroup sceneRoot, Object transition) {
		TransitionManager.beginDelayedTransition(sceneRoot, (Transition) transition);
	}

	/**
	 * All seven arguments go to a TargetsTransitionListener attached to the transition; nothing is
	 * removed during this call.
	 */
	@Override
	public final void scheduleRemoveTargets(Object transitionObject, Object enterViewRects, ArrayList enterViews, Object exitViewRects, ArrayList exitViews, Object sharedElementsIn, ArrayList sharedElementsOut) {
		TargetsTransitionListener transitionListener = new TargetsTransitionListener(this, enterViewRects, enterViews, exitViewRects, exitViews, sharedElementsIn, sharedElementsOut);
		((Transition) transitionObject).addListener(transitionListener);
	}

	/**
	 * Resets the set's own target list to inFragments, then runs replaceTargets so that child
	 * transitions targeting exactly the fragment views get inFragments instead. A null transition
	 * does nothing.
	 */
	@Override
	public final void swapSharedElementTargets(Object transitionObject, ArrayList fragment, ArrayList inFragments) {
		TransitionSet transitionSet = (TransitionSet) transitionObject;
		if (transitionObject != null) {
			transitionSet.getTargets().clear();
			transitionSet.getTargets().addAll(inFragments);
			this.replaceTargets(transitionObject, fragment, inFragments);
		}

	}

	/**
	 * Swaps targets only on a leaf whose targets equal oldViews in size and contents, so targets
	 * {A,B} match oldViews [B,A] but {A,B,C} do not. New views are added before old ones are
	 * removed, and a null newViews counts as zero, which still removes the old views.
	 */
	@Override
	public final void replaceTargets(Object transitionObject, ArrayList oldViews, ArrayList newViews) {
		Transition target = (Transition) transitionObject;
		boolean isSet = target instanceof TransitionSet;
		int index;
		int oldIndex;
		int count;
		if (isSet) {
			TransitionSet transitionSet = (TransitionSet) target;
			count = transitionSet.getTransitionCount();

			for (index = 0; index < count; ++index) {
				Transition child = transitionSet.getTransitionAt(index);
				this.replaceTargets(child, oldViews, newViews);
			}
		} else {
			boolean filtered = hasTargetFilters(target);
			if (!filtered) {
				List targets = target.getTargets();
				if (targets != null && targets.size() == oldViews.size() && targets.containsAll(oldViews)) {
					count = newViews == null ? 0 : newViews.size();

					for (index = 0; index < count; ++index) {
						View newView = (View) newViews.get(index);
						target.addTarget(newView);
					}

					for (oldIndex = oldViews.size() - 1; oldIndex >= 0; --oldIndex) {
						View oldView = (View) oldViews.get(oldIndex);
						target.removeTarget(oldView);
					}
				}
			}
		}
	}

	@Override
	public final void addTarget(Object transition, View target) {
		if (transition != null) {
			((Transition) transition).addTarget(target);
		}

	}

	@Override
	public final void removeTarget(Object transition, View target) {
		if (transition != null) {
			((Transition) transition).removeTarget(target);
		}

	}

	/**
	 * Unlike the View overload, this one checks the transition rather than the rect for null, and
	 * passes the rect straight to RectEpicenterCallback.
	 */
	@Override
	public final void setEpicenter(Object transition, final Rect rect) {
		if (transition != null) {
			((Transition) transition).setEpicenterCallback(new RectEpicenterCallback(this, rect));
		}

	}
}
