/*
 * Builder for StatusInfo, started from StatusInfo's shared default instance.
 */
package unnamed;

public final class StatusInfoBuilder extends
    MessageBuilder
    implements
    MessageOrBuilder {
  private StatusInfoBuilder() {
    super(StatusInfo.DEFAULT_INSTANCE);
  }

  StatusInfoBuilder(byte marker) {
    this();
  }
}
