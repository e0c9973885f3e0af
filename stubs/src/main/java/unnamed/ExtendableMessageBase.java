/*
 * Holds extension fields in a FieldSet and writes them as a 4-byte count, then each number and
 * value, through Data streams rather than in the protobuf wire format that lite uses.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Stands in for the protobuf-lite runtime (GeneratedMessageLite.ExtendableMessage), which no served
 * version can take (the code calls it in a form no release has): a message that also holds
 * extension fields, kept in a FieldSet and written after its own fields, each by number.
 */
public abstract class ExtendableMessageBase extends MessageBase {
    public FieldSet extensions = FieldSet.emptySet();

    final FieldSet ensureExtensionsAreMutable() {
        if (extensions.isImmutable()) {
            extensions = extensions.clone();
        }
        return extensions;
    }

    public final void verifyExtensionContainingType(GeneratedExtension extension) {
        if (extension.getContainingTypeDefaultInstance() != getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
    }

    public final boolean hasExtension(GeneratedExtension extension) {
        verifyExtensionContainingType(extension);
        return extensions.hasField(extension.descriptor);
    }

    public final Object getExtension(GeneratedExtension extension) {
        verifyExtensionContainingType(extension);
        Object value = extensions.getField(extension.descriptor);
        return value == null ? extension.defaultValue : extension.fromFieldSetType(value);
    }

    @Override
    protected void makeImmutable() {
        super.makeImmutable();
        extensions.makeImmutable();
    }

    @Override
    void writeExtensions(DataOutputStream out) throws IOException {
        out.writeInt(extensions.fields.size());
        for (Map.Entry<ExtensionDescriptor, Object> entry : extensions.fields.entrySet()) {
            out.writeInt(entry.getKey().number);
            writeValue(out, entry.getValue());
        }
    }

    @Override
    void readExtensions(DataInputStream in) throws IOException {
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            int number = in.readInt();
            // Only the empty registry is searched, not a caller's as in lite parsing, and an
            // unmatched number throws where lite keeps it as an unknown field.
            GeneratedExtension extension = ExtensionRegistryLite.getEmptyRegistry().findLiteExtensionByNumber(getDefaultInstanceForType(), number);
            if (extension == null) {
                throw new InvalidProtoException("Unknown extension " + number + " of " + getClass().getName());
            }
            ensureExtensionsAreMutable().setField(extension.descriptor, readValue(in));
        }
    }

    @Override
    void copyExtensionsFrom(MessageBase source) {
        extensions = ((ExtendableMessageBase) source).extensions;
    }

    @Override
    void mergeExtensionsFrom(MessageBase source) {
        FieldSet other = ((ExtendableMessageBase) source).extensions;
        if (!other.fields.isEmpty()) {
            ensureExtensionsAreMutable().fields.putAll(other.fields);
        }
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && extensions.equals(((ExtendableMessageBase) other).extensions);
    }

    @Override
    public int hashCode() {
        return 53 * super.hashCode() + extensions.hashCode();
    }
}
