/*
 * Builder for ConstraintList messages, started from its DEFAULT_INSTANCE and adding no setters.
 */
package unnamed;

public final class FilterBuilder extends MessageBuilder implements MessageOrBuilder {
    private FilterBuilder() {
        super(ConstraintList.DEFAULT_INSTANCE);
    }

    FilterBuilder(byte unused) {
        this();
    }
}
