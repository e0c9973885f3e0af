/*
 * Builder for Tile3, started from its default instance and without setters.
 */
package unnamed;

public final class TileBuilder extends MessageBuilder implements MessageOrBuilder {
    private TileBuilder() {
        super(Tile3.DEFAULT_INSTANCE);
    }

    TileBuilder(byte unused) {
        this();
    }
}
