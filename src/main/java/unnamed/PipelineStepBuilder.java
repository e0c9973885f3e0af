/*
 * Builder bound to PipelineStepMessage's default instance; its byte constructor ignores the
 * argument and delegates.
 */
package unnamed;

public final class PipelineStepBuilder extends MessageBuilder implements MessageOrBuilder {
    private PipelineStepBuilder() {
        super(PipelineStepMessage.defaultInstance);
    }

    PipelineStepBuilder(byte ignored) {
        this();
    }
}
