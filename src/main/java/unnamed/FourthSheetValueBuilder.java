/*
 * Builder for FourthSheetValue, starting from its shared default instance; it has no setters.
 */
package unnamed;

public final class FourthSheetValueBuilder extends MessageBuilder implements MessageOrBuilder {
    private FourthSheetValueBuilder() {
        super(FourthSheetValue.DEFAULT_INSTANCE);
    }

    FourthSheetValueBuilder(byte unused) {
        this();
    }
}
