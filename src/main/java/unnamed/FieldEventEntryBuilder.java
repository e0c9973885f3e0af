/*
 * Builds FieldEventEntry messages: each setter first calls copyOnWrite, then writes the held
 * instance and sets a presence bit in flags, 1 for label, 2 for entity and 4 for provenance.
 */
package unnamed;

public final class FieldEventEntryBuilder
    extends MessageBuilder
    implements MessageOrBuilder {
  private FieldEventEntryBuilder() {
    super(FieldEventEntry.DEFAULT_INSTANCE);
  }
  public final FieldEventEntryBuilder setLabel(String label) {
    copyOnWrite();
    FieldEventEntry instance = (FieldEventEntry) this.instance;
    // A null label is rejected here, after copyOnWrite but before flags or label change.
    if (label == null) {
      throw new NullPointerException();
    }
    instance.flags |= 1;
    instance.label = label;
    return this;
  }
  public final FieldEventEntryBuilder clearLabel() {
    copyOnWrite();
    FieldEventEntry instance = (FieldEventEntry) this.instance;
    // -2 has every bit but the lowest, so only the label bit is cleared; e.g. flags 7 becomes 6
    // while entity and provenance stay marked.
    instance.flags &= -2;
    instance.label = FieldEventEntry.DEFAULT_INSTANCE.label;
    return this;
  }
  public final Entity getEntity() {
    // An unset entity reads as Entity.DEFAULT_INSTANCE.
    return ((FieldEventEntry) instance).entity == null ? Entity.DEFAULT_INSTANCE : ((FieldEventEntry) instance).entity;
  }
  public final FieldEventEntryBuilder setEntity(EntityBuilder builder) {
    copyOnWrite();
    FieldEventEntry instance = (FieldEventEntry) this.instance;
    instance.entity = (Entity) builder.build();
    instance.flags |= 2;
    return this;
  }
  public final FieldEventEntryBuilder setProvenance(ProvenanceBuilder builder) {
    copyOnWrite();
    FieldEventEntry instance = (FieldEventEntry) this.instance;
    instance.provenance = (Provenance) builder.build();
    instance.flags |= 4;
    return this;
  }

  /**
   * The byte argument is unused; it only opens the private constructor to package code.
   */
  FieldEventEntryBuilder(byte ignored) {
    this();
  }
}
