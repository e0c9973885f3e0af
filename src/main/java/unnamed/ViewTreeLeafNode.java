package unnamed;

import java.util.List;

/** A tree node that holds its element and its already built children. */
final class ViewTreeLeafNode extends ViewTreeNode {
    public final ViewElement element;
    public final List children;

    ViewTreeLeafNode(ViewElement element, List children) {
        this.element = element;
        this.children = children;
    }

    @Override
    public final ViewElement getElement() {
        return element;
    }

    @Override
    public final List getChildren() {
        return children;
    }
}
