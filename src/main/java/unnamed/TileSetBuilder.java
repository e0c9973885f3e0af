/*
 * Builder for TileSet, started from its default instance; it has no setters.
 */
package unnamed;

public final class TileSetBuilder extends MessageBuilder implements MessageOrBuilder {
    private TileSetBuilder() {
        super(TileSet.DEFAULT_INSTANCE);
    }

    TileSetBuilder(byte unused) {
        this();
    }
}
