/*
 * Builds Provenance messages from the shared default. Nested messages are taken by calling build()
 * on the given builder at the moment of the call. The flags bits are version 1, tag 2 and verified
 * 4; the repeated list has no bit.
 */
package unnamed;

public final class ProvenanceBuilder
    extends MessageBuilder
    implements MessageOrBuilder {
  private ProvenanceBuilder() {
    super(Provenance.DEFAULT_INSTANCE);
  }
  public final ProvenanceBuilder setVersion(VersionBuilder builder) {
    copyOnWrite();
    Provenance instance = (Provenance) this.instance;
    instance.version = (Version) builder.build();
    instance.flags |= 1;
    return this;
  }
  public final ProvenanceBuilder setTag(ProvenanceTagBuilder builder) {
    copyOnWrite();
    Provenance instance = (Provenance) this.instance;
    instance.tag = (ProvenanceTag) builder.build();
    instance.flags |= 2;
    return this;
  }
  public final ProvenanceBuilder addAllProvenances(Iterable<? extends ProvenanceType> list) {
    copyOnWrite();
    Provenance instance = (Provenance) this.instance;
    if (!instance.provenances.isModifiable()) {
      instance.provenances = MessageBase
           .mutableCopy(instance.provenances);}

    // Only each constant's number is stored. A null list or null element throws
    // NullPointerException, and numbers appended before that element stay in the list.
    for (ProvenanceType item : list) {
      instance.provenances.addInt(item.number);
    }
    return this;
  }
  public final ProvenanceBuilder setVerified(boolean verified) {
    copyOnWrite();
    Provenance instance = (Provenance) this.instance;
    instance.flags |= 4;
    instance.verified = verified;
    return this;
  }

  ProvenanceBuilder(byte ignored) {
    this();
  }
}
