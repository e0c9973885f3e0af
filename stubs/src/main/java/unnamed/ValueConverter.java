package unnamed;

/**
 * Stands in for the protobuf-lite runtime (Internal.ListAdapter.Converter), which no served version
 * can take (the code calls it in a form no release has): turns a stored value (an enum's number)
 * into the value a getter hands out.
 */
public interface ValueConverter {
    Object convert(Object from);
}
