/*
 * Builder for Tile4, seeded with Tile4's shared default instance; the byte is unused.
 */
package unnamed;

public final class Tile4Builder extends MessageBuilder
    implements MessageOrBuilder {

    private Tile4Builder() {
        super(Tile4.DEFAULT_INSTANCE);
    }

    Tile4Builder(byte b) {
        this();
    }
}
