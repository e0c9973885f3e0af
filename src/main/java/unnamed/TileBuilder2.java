package unnamed;

public final class TileBuilder2 extends MessageBuilder
    implements MessageOrBuilder {

    private TileBuilder2() {
        super(Tile4.DEFAULT_INSTANCE);
    }

    TileBuilder2(byte b) {
        this();
    }
}
