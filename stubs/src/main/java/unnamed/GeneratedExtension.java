package unnamed;

/**
 * Stands in for the protobuf-lite runtime (GeneratedMessageLite.GeneratedExtension), which no
 * served version can take (the code calls it in a form no release has): an extension field of a
 * containing message type, with its default value and descriptor.
 */
public final class GeneratedExtension {
    public final MessageBase containingTypeDefaultInstance;
    public final Object defaultValue;
    public final ExtensionDescriptor descriptor;

    GeneratedExtension(MessageBase containingTypeDefaultInstance, Object defaultValue, ExtensionDescriptor descriptor) {
        if (containingTypeDefaultInstance == null) {
            throw new IllegalArgumentException("Null containingTypeDefaultInstance");
        }
        this.containingTypeDefaultInstance = containingTypeDefaultInstance;
        this.defaultValue = defaultValue;
        this.descriptor = descriptor;
    }

    public MessageBase getContainingTypeDefaultInstance() {
        return containingTypeDefaultInstance;
    }

    public int getNumber() {
        return descriptor.getNumber();
    }

    /** Turns a stored value into the value handed out: enum numbers become enum values. */
    public Object fromFieldSetType(Object value) {
        if (descriptor.getLiteJavaType() == JavaType.ENUM) {
            return descriptor.enumTypeMap.findValueByNumber((Integer) value);
        }
        return value;
    }

    /** Turns a given value into the value stored: enum values are stored by number. */
    public Object toFieldSetType(Object value) {
        if (descriptor.getLiteJavaType() == JavaType.ENUM) {
            return ((EnumValue) value).getNumber();
        }
        return value;
    }
}
