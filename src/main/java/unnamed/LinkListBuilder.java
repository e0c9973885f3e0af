/*
 * Builder for LinkList, seeded with its shared default instance.
 */
package unnamed;

public final class LinkListBuilder extends MessageBuilder implements MessageOrBuilder {

  private LinkListBuilder() {
    super(LinkList.DEFAULT_INSTANCE);
  }

  LinkListBuilder(byte b) {
    this();
  }
}
