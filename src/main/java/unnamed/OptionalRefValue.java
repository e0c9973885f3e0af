package unnamed;

/**
 * Holds an Action's name, content and icon, each possibly null, and answers Action's getters.
 * OptionalRefEntry adds the parcel form.
 */
abstract class OptionalRefValue extends Action {
  public final String name;
  public final NotificationContent content;
  public final ShareRequest icon;

  OptionalRefValue(String name, NotificationContent content, ShareRequest icon) {
    this.name = name;
    this.content = content;
    this.icon = icon;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public NotificationContent getContent() {
    return content;
  }

  @Override
  public ShareRequest getIcon() {
    return icon;
  }
}
