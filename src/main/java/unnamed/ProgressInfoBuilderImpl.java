/*
 * Builder started from Spacer.defaultInstance, with the byte marker ignored.
 */
package unnamed;

public final class ProgressInfoBuilderImpl extends
    MessageBuilder
    implements
    MessageOrBuilder {
  private ProgressInfoBuilderImpl() {
    super(Spacer.defaultInstance);
  }

  ProgressInfoBuilderImpl(byte marker) {
    this();
  }
}
