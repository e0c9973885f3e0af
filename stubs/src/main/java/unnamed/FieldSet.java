package unnamed;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stands in for the protobuf-lite runtime (FieldSet), which no served version can take (the code
 * calls it in a form no release has): the extension values of an extendable message, kept in field-
 * number order.
 */
public final class FieldSet {
    private static final FieldSet DEFAULT_INSTANCE = new FieldSet();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public final Map<ExtensionDescriptor, Object> fields = new TreeMap<>((a, b) -> Integer.compare(a.number, b.number));
    private boolean isImmutable;

    public static FieldSet emptySet() {
        return DEFAULT_INSTANCE;
    }

    public boolean isImmutable() {
        return isImmutable;
    }

    public void makeImmutable() {
        isImmutable = true;
    }

    public Object getField(ExtensionDescriptor descriptor) {
        return fields.get(descriptor);
    }

    public boolean hasField(ExtensionDescriptor descriptor) {
        return fields.get(descriptor) != null;
    }

    public void setField(ExtensionDescriptor descriptor, Object value) {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
        fields.put(descriptor, value);
    }

    @Override
    public FieldSet clone() {
        FieldSet copy = new FieldSet();
        copy.fields.putAll(fields);
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldSet && fields.equals(((FieldSet) other).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }
}
