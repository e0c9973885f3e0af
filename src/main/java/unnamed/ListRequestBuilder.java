/*
 * Fills a ListRequest held as the builder's instance. Each setter first calls copyOnWrite, then
 * writes one field. setType, setReport and setEntity also OR a presence bit into bitField, while
 * addEntries appends a built entry to itemIds.
 */
package unnamed;

public final class ListRequestBuilder
    extends MessageBuilder
    implements MessageOrBuilder {
  private ListRequestBuilder() {
    super(ListRequest.defaultInstance);
  }
  public final ListRequestBuilder setType(ActionType type) {
    copyOnWrite();
    ListRequest instance = (ListRequest) this.instance;
    // The null check comes after copyOnWrite, so a null type throws NullPointerException after the
    // copy step has already run.
    if (type == null) {
      throw new NullPointerException();
    }
    // Bit 1 marks the type; setReport uses 4 and setEntity uses 8.
    instance.bitField |= 1;
    instance.maxResults = type.number;
    return this;
  }
  public final ListRequestBuilder addEntries(FieldEventEntryBuilder builder) {
    copyOnWrite();
    ListRequest instance = (ListRequest) this.instance;
    // Only the first add swaps in a mutable copy, and later adds append to it.
    if (!instance.itemIds.isModifiable()) {
      instance.itemIds = MessageBase
           .mutableCopy(instance.itemIds);}
    instance.itemIds.add((FieldEventEntry) builder.build());
    return this;
  }
  public final ListRequestBuilder setReport(ReportBuilder builder) {
    copyOnWrite();
    ListRequest instance = (ListRequest) this.instance;
    instance.requestOptions = (CacheInfo) builder.build();
    instance.bitField |= 4;
    return this;
  }
  public final ListRequestBuilder setEntity(EntityRecordBuilder builder) {
    copyOnWrite();
    ListRequest instance = (ListRequest) this.instance;
    instance.requestFilter = (EntityRecord) builder.build();
    instance.bitField |= 8;
    return this;
  }

  ListRequestBuilder(byte ignored) {
    this();
  }
}
