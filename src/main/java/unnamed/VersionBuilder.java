/*
 * Fills a Version from the shared default; setNumber calls copyOnWrite, stores the number and sets
 * bit 1 of flags.
 */
package unnamed;

public final class VersionBuilder
    extends MessageBuilder
    implements MessageOrBuilder {
  private VersionBuilder() {
    super(Version.DEFAULT_INSTANCE);
  }
  public final VersionBuilder setNumber(int number) {
    copyOnWrite();
    Version instance = (Version) this.instance;
    instance.flags |= 1;
    instance.number = number;
    return this;
  }

  VersionBuilder(byte ignored) {
    this();
  }
}
