/*
 * Setter-less builder seeded with Credit.DEFAULT_INSTANCE.
 */
package unnamed;

public final class CreditBuilder extends MessageBuilder implements MessageOrBuilder {
    private CreditBuilder() {
        super(Credit.DEFAULT_INSTANCE);
    }

    CreditBuilder(byte b) {
        this();
    }
}
