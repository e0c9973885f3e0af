/*
 * Builder started from EmptyRequest2's default instance; EmptyRequest2's builder case creates it.
 */
package unnamed;

public final class EmptyResponseBuilder extends
    MessageBuilder
    implements
    MessageOrBuilder {
  private EmptyResponseBuilder() {
    super(EmptyRequest2.DEFAULT_INSTANCE);
  }

  EmptyResponseBuilder(byte marker) {
    this();
  }
}
