package unnamed;

public final class PairBuilder extends MessageBuilder implements MessageOrBuilder
{
    private PairBuilder() {
        super(ItemList3.DEFAULT_INSTANCE);
    }
    
    PairBuilder(final byte b) {
        this();
    }
}
