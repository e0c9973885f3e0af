package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A node in a tree of ViewTreeNode, holding an optional ViewElement and its child nodes.
 */
public abstract class ViewTreeNode
{
    /**
     * Empty node shared between all trees: it has no element and no children.
     */
    public static final ViewTreeNode EMPTY_NODE = new ViewTreeLeafNode(null, Collections.emptyList());

    /**
     * Creates a node from a list of children.
     * @param element The associated ViewElement.
     * @param children The children nodes.
     * @return A new view ViewTreeNode.
     */
    public static ViewTreeNode create(ViewElement element, List children)
    {
        if (children == null)
        {
            throw new NullPointerException("Children iterable is null.");
        }

        if (children.isEmpty())
        {
            return element == null ? EMPTY_NODE : new ViewTreeLeafNode(element, Collections.emptyList());
        }

        children = new ArrayList(children);

        // Check for null elements.
        for (Object child : children)
        {
            if (child == null)
            {
                throw new NullPointerException("null VeTreeNode child in children iterable.");
            }
        }

        return new ViewTreeLeafNode(element, children);
    }

    /**
     * @return The associated element, or null if one hasn't been set.
     */
    public abstract ViewElement getElement();

    /**
     * @return The children nodes.
     */
    public abstract List getChildren();
}
