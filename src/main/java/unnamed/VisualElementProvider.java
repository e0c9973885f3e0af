package unnamed;

/** A view that supplies its visual element itself instead of carrying it as a tag. */
public interface VisualElementProvider {
    VisualElement getVisualElement();
}
