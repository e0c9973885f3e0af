package unnamed;

import java.io.Serializable;

/**
 * One element of the interface that is logged: its tag, and the tag's number as the element's id.
 * Views carry it under VisualElementTags.VISUAL_ELEMENT.
 */
public class VisualElement implements Serializable {
    public final VisualElementTag tag;
    public final int id;

    public VisualElement(VisualElementTag tag) {
        this.tag = tag;
        this.id = tag.getNumber();
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((VisualElement) o).tag == tag;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "VisualElement {tag: " + tag + "}";
    }
}
