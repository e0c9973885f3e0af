package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Provides a ViewElement associated with a particular view.
 */
public final class ViewTreeRegistry
{
    public static final Map nodeMap = Collections.synchronizedMap(new WeakHashMap());

    /**
     * Gets the associated node from a view, creating it from the view's tags on first access.
     * @param view The view whose ViewElement should be returned.
     * @return The associated ViewElement, or null if there is none.
     */
    public static ViewElement getNode(View view)
    {
        // A null view has no node.
        if (view == null)
        {
            return null;
        }

        Map nodeMap = ViewTreeRegistry.nodeMap;
        if (!nodeMap.containsKey(view))
        {
            // Check if we have cached the ID
            Object idTag = view.getTag(ViewTags.ELEMENT_KEY);
            if (idTag != null && idTag instanceof Integer)
            {
                nodeMap.put(view, new ViewElement((Integer ) idTag));
            }
            else
            {
                // Check if we have a Stringified tag
                Object tag = view.getTag();
                if (tag != null && tag instanceof String)
                {
                    nodeMap.put(view, ViewElement.fromString((String ) tag));
                }
                else
                {
                    nodeMap.put(view, null);
                }
            }
        }

        return (ViewElement) nodeMap.get(view);
    }

    /**
     * Associates a tree node with a view.
     * @param view The view to associate a node with.
     * @param element The tree node associated with this view.
     */
    public static void putNode(View view, ViewElement element)
    {
        nodeMap.put(view, element);
    }

    /**
     * Builds a tree of ViewTreeNode from a view and its descendants using a top-down traversal.
     * @param parentView The view to use as the root of the tree.
     * @return The tree's root.
     */
    public static ViewTreeNode buildTree(View parentView)
    {
        List children;
        if (parentView instanceof ViewGroup)
        {
            ViewGroup parentGroup = (ViewGroup) parentView;
            children = new ArrayList(parentGroup.getChildCount());
            for (int i = 0; i < parentGroup.getChildCount(); ++i)
            {
                children.add(buildTree(parentGroup.getChildAt(i)));
            }
        }
        else
        {
            children = Collections.emptyList();
        }

        return ViewTreeNode.create(getNode(parentView), children);
    }
}
