/*
 * Fluent builder for Action; each setter returns the builder so calls chain, and build() produces
 * the Action.
 */
package unnamed;

public abstract class ActionBuilder {
  public abstract ActionBuilder setContent(NotificationContent content);

  public abstract ActionBuilder setIcon(ShareRequest icon);

  public abstract ActionBuilder setName(String name);

  public abstract Action build();

  ActionBuilder() {
    super();
  }
}
