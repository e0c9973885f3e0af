/*
 * Builds SecondSheetValue from its default instance; dynamicMethod reaches it through the
 * byte-taking constructor.
 */
package unnamed;

public final class SecondSheetValueBuilder extends MessageBuilder implements MessageOrBuilder {
    private SecondSheetValueBuilder() {
        super(SecondSheetValue.DEFAULT_INSTANCE);
    }

    SecondSheetValueBuilder(byte unused) {
        this();
    }
}
