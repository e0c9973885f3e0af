package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the protobuf-lite runtime (ExtensionRegistryLite), which no served version can take
 * (the code calls it in a form no release has): the extensions a parse may meet, found by
 * containing message type and field number. Every extension created through
 * MessageBase.newSingularExtension is known to the generated registry, so that a message holding an
 * extension reads back as it was written.
 */
public class ExtensionRegistryLite {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();
    private static final Map<String, GeneratedExtension> generated = new HashMap<>();

    ExtensionRegistryLite() {
    }

    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }

    static void addGenerated(GeneratedExtension extension) {
        synchronized (generated) {
            generated.put(key(extension.containingTypeDefaultInstance.getClass(), extension.getNumber()), extension);
        }
    }

    public GeneratedExtension findLiteExtensionByNumber(MessageBase containingTypeDefaultInstance, int fieldNumber) {
        synchronized (generated) {
            return generated.get(key(containingTypeDefaultInstance.getClass(), fieldNumber));
        }
    }

    private static String key(Class<?> containingType, int fieldNumber) {
        return containingType.getName() + "#" + fieldNumber;
    }
}
