/*
 * Builds a ProvenanceTag: the message's dynamicMethod creates it through the package constructor,
 * and setValue stores a non-null value and marks bit 1 of flags.
 */
package unnamed;

public final class ProvenanceTagBuilder
    extends MessageBuilder
    implements MessageOrBuilder {
  private ProvenanceTagBuilder() {
    super(ProvenanceTag.DEFAULT_INSTANCE);
  }
  public final ProvenanceTagBuilder setValue(String value) {
    copyOnWrite();
    ProvenanceTag instance = (ProvenanceTag) this.instance;
    if (value == null) {
      throw new NullPointerException();
    }
    instance.flags |= 1;
    instance.value = value;
    return this;
  }

  ProvenanceTagBuilder(byte ignored) {
    this();
  }
}
