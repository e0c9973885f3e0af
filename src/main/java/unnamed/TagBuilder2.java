package unnamed;

public final class TagBuilder2
    extends MessageBuilder
    implements MessageOrBuilder {
  private TagBuilder2() {
    super(Tag3.DEFAULT_INSTANCE);
  }
  public final TagBuilder2 setValue(String value) {
    copyOnWrite();
    Tag3 instance = (Tag3) this.instance;
    if (value == null) {
      throw new NullPointerException();
    }
    instance.flags |= 1;
    instance.value = value;
    return this;
  }

  TagBuilder2(byte ignored) {
    this();
  }
}
