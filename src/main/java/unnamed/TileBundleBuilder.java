package unnamed;

/**
 * Declares a MessageBuilder subclass with no setters; the package-private byte constructor
 * forwards to the private one that uses TileBundle's default instance.
 */
public final class TileBundleBuilder extends MessageBuilder implements MessageOrBuilder {

    private TileBundleBuilder() {
        super(TileBundle.DEFAULT_INSTANCE);
    }

    TileBundleBuilder(byte b2) {
        this();
    }
}
