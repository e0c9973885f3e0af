package unnamed;

/** Names the kind of a visual element; EventType holds the tags the share sheet uses. */
public interface VisualElementTag {
    int getNumber();
}
