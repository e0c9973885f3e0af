package unnamed;

public final class TagBuilder2
    extends MessageBuilder
    implements MessageOrBuilder {
  private TagBuilder2() {
    super(ProvenanceTag.DEFAULT_INSTANCE);
  }
  public final TagBuilder2 setValue(String value) {
    copyOnWrite();
    ProvenanceTag instance = (ProvenanceTag) this.instance;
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
