/*
 * Builder over a Label5 default instance whose one setter stores a text value and sets presence
 * bit 1.
 */
package unnamed;

public final class TagBuilder extends MessageBuilder implements MessageOrBuilder {
    private TagBuilder() {
        super(Label5.DEFAULT_INSTANCE);
    }

    public final TagBuilder setLabel(String str) {
        copyOnWrite();
        Label5 label = (Label5) this.instance;
        // Null input throws before the bit or the text changes.
        if (str == null) {
            throw new NullPointerException();
        }
        label.bitField |= 1;
        label.text = str;
        return this;
    }

    TagBuilder(byte b) {
        this();
    }
}
