/*
 * Builder seeded with Profile's shared default instance.
 */
package unnamed;

public final class ProfileBuilder extends MessageBuilder implements MessageOrBuilder {

  private ProfileBuilder() {
    super(Profile.DEFAULT_INSTANCE);
  }

  ProfileBuilder(byte b) {
    this();
  }
}
