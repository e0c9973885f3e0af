/*
 * Builder for Storage, started from its default instance; Storage.dynamicMethod case 5 uses the
 * byte constructor.
 */
package unnamed;

public final class StorageBuilder extends MessageBuilder implements MessageOrBuilder {
    private StorageBuilder() {
        super(Storage.DEFAULT_INSTANCE);
    }

    StorageBuilder(byte unused) {
        this();
    }
}
