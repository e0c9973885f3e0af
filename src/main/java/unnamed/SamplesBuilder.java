/*
 * Builder for Samples, seeded with Samples.DEFAULT_INSTANCE, with no setters.
 */
package unnamed;

public final class SamplesBuilder extends MessageBuilder implements MessageOrBuilder {
    private SamplesBuilder() {
        super(Samples.DEFAULT_INSTANCE);
    }

    SamplesBuilder(byte ignored) {
        this();
    }
}
