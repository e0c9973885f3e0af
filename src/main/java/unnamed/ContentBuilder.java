/*
 * Setters for Content. Each calls copyOnWrite before casting and writing this.instance, so the
 * write lands on the builder's own copy.
 */
package unnamed;

public final class ContentBuilder extends MessageBuilder implements MessageOrBuilder {

  public final ContentBuilder setUrl(String value) {
    copyOnWrite();
    Content content = (Content) this.instance;
    // A null url throws NullPointerException and leaves the field as it was.
    if (value == null) {
      throw new NullPointerException();
    }
    content.url = value;
    return this;
  }

  public final ContentBuilder setFormat(ContentFormat value) {
    copyOnWrite();
    Content content = (Content) this.instance;
    if (value == null) {
      throw new NullPointerException();
    }
    // Only the enum's number is stored, so MHTML is stored as 1. Passing UNRECOGNIZED throws
    // IllegalArgumentException from getNumber.
    content.formatValue = value.getNumber();
    return this;
  }

  private ContentBuilder() {
    super(Content.DEFAULT_INSTANCE);
  }

  ContentBuilder(byte b) {
    this();
  }
}
