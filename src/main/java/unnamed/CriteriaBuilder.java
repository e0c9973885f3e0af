/*
 * Builder for Criteria messages, started from the shared default instance.
 */
package unnamed;

public final class CriteriaBuilder extends MessageBuilder implements MessageOrBuilder {
    private CriteriaBuilder() {
        super(Criteria.DEFAULT_INSTANCE);
    }

    CriteriaBuilder(byte unused) {
        this();
    }
}
