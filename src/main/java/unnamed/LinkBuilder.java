/*
 * Builder for Link, seeded with Link's shared default instance.
 */
package unnamed;

public final class LinkBuilder extends MessageBuilder implements MessageOrBuilder {

  private LinkBuilder() {
    super(Link.DEFAULT_INSTANCE);
  }

  LinkBuilder(byte b) {
    this();
  }
}
