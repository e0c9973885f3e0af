package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the visual-element part of a logged event from the views that carry ViewElements
 * (ViewTreeRegistry). Elements are listed parent first; each element names the indexes of its
 * child elements. Views without an element pass their children on to the nearest element above.
 */
public final class ViewRequests {
    /** How a tree found under an interacted view is joined to that view's element. */
    public static final MapAction defaultSource = MapAction.INSERT;

    private ViewRequests() {
    }

    /** The element of the view itself, or of its nearest ancestor that has one, with the elements above it. */
    public static DirectionsRequest fromView(View view) {
        List<ViewElement> path = new ArrayList<>();
        for (Object current = view; current instanceof View; current = ((View) current).getParent()) {
            ViewElement element = ViewTreeRegistry.getNode((View) current);
            if (element != null) {
                path.add(0, element);
            }
        }
        List<Step> steps = new ArrayList<>();
        for (int i = 0; i < path.size(); i++) {
            StepBuilder step = Step.newBuilder().setType(path.get(i).id);
            if (i + 1 < path.size()) {
                step.addChild(i + 1);
            }
            steps.add((Step) step.build());
        }
        return (DirectionsRequest) DirectionsRequest.newBuilder().addAllSteps(steps).build();
    }

    /** Every element in the tree of the view. */
    public static DirectionsRequest fromViewTree(View view) {
        List<StepBuilder> steps = new ArrayList<>();
        addElements(ViewTreeRegistry.buildTree(view), steps);
        List<Step> built = new ArrayList<>(steps.size());
        for (StepBuilder step : steps) {
            built.add((Step) step.build());
        }
        return (DirectionsRequest) DirectionsRequest.newBuilder().addAllSteps(built).build();
    }

    /**
     * The tree of rootView joined as source to the element of interactionView. Null when the
     * interacted view has no element, or the tree has none.
     */
    public static DirectionsRequest find(MapAction source, View rootView, View interactionView) {
        if (interactionView == null || fromView(interactionView).getStepCount() == 0) {
            return null;
        }
        DirectionsRequest tree = fromViewTree(rootView);
        if (tree.getStepCount() == 0) {
            return null;
        }
        DirectionsRequestBuilder builder = (DirectionsRequestBuilder) tree.toBuilder();
        return (DirectionsRequest) builder.setMode(source).build();
    }

    /**
     * Appends the elements of a subtree in parent-first order and returns the indexes of its top
     * elements.
     */
    private static List<Integer> addElements(ViewTreeNode node, List<StepBuilder> steps) {
        List<Integer> top = new ArrayList<>();
        ViewElement element = node.getElement();
        StepBuilder step = null;
        if (element != null) {
            step = Step.newBuilder().setType(element.id);
            top.add(steps.size());
            steps.add(step);
        }
        for (Object child : node.getChildren()) {
            List<Integer> childTop = addElements((ViewTreeNode) child, steps);
            if (step == null) {
                top.addAll(childTop);
            } else {
                for (int index : childTop) {
                    step.addChild(index);
                }
            }
        }
        return top;
    }
}
