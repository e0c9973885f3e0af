package unnamed;

public final class ActionBuilder2
    extends MessageBuilder
    implements MessageOrBuilder {
  private ActionBuilder2() {
    super(Action3.DEFAULT_INSTANCE);
  }
  public final ActionBuilder2 setLabel(String label) {
    copyOnWrite();
    Action3 instance = (Action3) this.instance;
    if (label == null) {
      throw new NullPointerException();
    }
    instance.flags |= 1;
    instance.label = label;
    return this;
  }
  public final ActionBuilder2 clearLabel() {
    copyOnWrite();
    Action3 instance = (Action3) this.instance;
    instance.flags &= -2;
    instance.label = Action3.DEFAULT_INSTANCE.label;
    return this;
  }
  public final Entity getEntity() {
    return ((Action3) instance).entity == null ? Entity.DEFAULT_INSTANCE : ((Action3) instance).entity;
  }
  public final ActionBuilder2 setEntity(EntityBuilder builder) {
    copyOnWrite();
    Action3 instance = (Action3) this.instance;
    instance.entity = (Entity) builder.build();
    instance.flags |= 2;
    return this;
  }
  public final ActionBuilder2 setProvenance(ProvenanceBuilder builder) {
    copyOnWrite();
    Action3 instance = (Action3) this.instance;
    instance.provenance = (Provenance) builder.build();
    instance.flags |= 4;
    return this;
  }

  ActionBuilder2(byte ignored) {
    this();
  }
}
