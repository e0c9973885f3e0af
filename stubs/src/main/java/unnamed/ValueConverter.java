package unnamed;

/**
 * Stands in for the protobuf-lite runtime (Internal.ListAdapter.Converter): turns a stored value
 * (an enum's number) into the value a getter hands out.
 */
public interface ValueConverter {
    Object convert(Object from);
}
