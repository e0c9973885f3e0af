/*
 * Fills in an Entity field by field, starting from the shared default. Each setter calls
 * copyOnWrite before touching the instance. Setters taking objects reject null with
 * NullPointerException, and each setter then sets its own flags bit: type 1, name 2, email 4,
 * phone number 8, entity id 16. Setting name and email therefore leaves flags at 6.
 */
package unnamed;

public final class EntityBuilder
    extends MessageBuilder
    implements MessageOrBuilder {
  private EntityBuilder() {
    super(Entity.DEFAULT_INSTANCE);
  }
  public final EntityBuilder setType(EntityType type) {
    copyOnWrite();
    Entity instance = (Entity) this.instance;
    if (type == null) {
      throw new NullPointerException();
    }
    instance.flags |= 1;
    // Only the constant's number, 0 to 7, is stored, not the enum itself.
    instance.type = type.number;
    return this;
  }
  public final EntityBuilder setName(String name) {
    copyOnWrite();
    Entity instance = (Entity) this.instance;
    if (name == null) {
      throw new NullPointerException();
    }
    instance.flags |= 2;
    instance.name = name;
    return this;
  }
  public final EntityBuilder setEmail(String email) {
    copyOnWrite();
    Entity instance = (Entity) this.instance;
    if (email == null) {
      throw new NullPointerException();
    }
    instance.flags |= 4;
    instance.email = email;
    return this;
  }
  public final EntityBuilder setPhoneNumber(String phoneNumber) {
    copyOnWrite();
    Entity instance = (Entity) this.instance;
    if (phoneNumber == null) {
      throw new NullPointerException();
    }
    instance.flags |= 8;
    instance.phoneNumber = phoneNumber;
    return this;
  }
  public final EntityBuilder setEntityId(long entityId) {
    copyOnWrite();
    Entity instance = (Entity) this.instance;
    instance.flags |= 16;
    instance.entityId = entityId;
    return this;
  }

  EntityBuilder(byte ignored) {
    this();
  }
}
