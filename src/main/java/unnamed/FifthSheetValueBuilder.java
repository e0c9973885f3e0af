/*
 * Builder for FifthSheetValue, started from its DEFAULT_INSTANCE and adding no setters.
 */
package unnamed;

public final class FifthSheetValueBuilder extends MessageBuilder implements MessageOrBuilder {
    private FifthSheetValueBuilder() {
        super(FifthSheetValue.DEFAULT_INSTANCE);
    }

    FifthSheetValueBuilder(byte unused) {
        this();
    }
}
