package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The elements of one logged event, innermost first: elements added one by one, or read from a
 * view and its ancestors, and the name of the screen they were on.
 */
public final class VisualElementPath implements Serializable {
    public final List<VisualElement> items = new ArrayList<>();
    public String contextName;

    public final VisualElementPath add(VisualElement element) {
        items.add(element);
        return this;
    }

    /** Adds the element of the view and of each ancestor that has one. */
    public final VisualElementPath add(View view) {
        Object parent = view;
        while (parent instanceof View) {
            View current = (View) parent;
            VisualElement element = current instanceof VisualElementProvider
                    ? ((VisualElementProvider) current).getVisualElement()
                    : (VisualElement) current.getTag(VisualElementTags.VISUAL_ELEMENT);
            if (element != null) {
                items.add(element);
            }
            ViewParent next = current.getParent();
            parent = next;
        }
        if (contextName == null) {
            addContext(view.getContext());
        }
        return this;
    }

    public final VisualElementPath addContext(Context context) {
        contextName = context == null ? null : context.getClass().getName();
        return this;
    }

    @Override
    public final String toString() {
        return "VisualElementPath {items: " + items + ", context: " + contextName + "}";
    }
}
