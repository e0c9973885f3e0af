/*
 * Builder for ThirdSheetValue, starting from that type's shared default instance; the byte
 * argument is ignored.
 */
package unnamed;

public final class ThirdSheetValueBuilder extends MessageBuilder implements MessageOrBuilder {
    private ThirdSheetValueBuilder() {
        super(ThirdSheetValue.DEFAULT_INSTANCE);
    }

    ThirdSheetValueBuilder(byte unused) {
        this();
    }
}
