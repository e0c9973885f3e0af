/*
 * Builder seeded with OpeningHours' default instance. It adds no setters.
 */
package unnamed;

public final class PairBuilder extends MessageBuilder implements MessageOrBuilder
{
    private PairBuilder() {
        super(OpeningHours.DEFAULT_INSTANCE);
    }
    
    PairBuilder(final byte b) {
        this();
    }
}
