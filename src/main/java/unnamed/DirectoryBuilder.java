/*
 * Builder seeded with Directory.DEFAULT_INSTANCE; the byte constructor only forwards to the
 * private one.
 */
package unnamed;

public final class DirectoryBuilder extends MessageBuilder implements MessageOrBuilder {
    private DirectoryBuilder() {
        super(Directory.DEFAULT_INSTANCE);
    }

    DirectoryBuilder(byte b) {
        this();
    }
}
