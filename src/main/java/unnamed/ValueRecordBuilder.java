/*
 * Abstract builder for ValueRecord with one chainable setter per property, each returning the
 * builder; build() yields the record.
 */
package unnamed;

/** Builder for {@link ValueRecord}. */
public abstract class ValueRecordBuilder {
  public abstract ValueRecordBuilder setPriority(int priority);

  public abstract ValueRecordBuilder setTimestamp(long timestamp);

  public abstract ValueRecordBuilder setAmount(Amount amount);

  public abstract ValueRecordBuilder setLabel(String explanation);

  public abstract ValueRecordBuilder setEnabled(boolean enabled);

  public abstract ValueRecord build();

  public abstract ValueRecordBuilder setCount(int i);

  ValueRecordBuilder() {}
}
