package unnamed;

/** A visual element that knows its position in a list; null when it has none. */
public interface IndexedVisualElement {
    Integer getIndex();
}
