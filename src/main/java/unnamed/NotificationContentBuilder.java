/*
 * Chainable builder for NotificationContent; each setter returns the builder, and build() yields
 * content with the title, subtitle and target.
 */
package unnamed;

public abstract class NotificationContentBuilder {
  public abstract NotificationContentBuilder setTitle(CharSequence title);

  public abstract NotificationContentBuilder setSubtitle(CharSequence subtitle);

  public abstract NotificationContentBuilder setTarget(SharingContext target);

  public abstract NotificationContent build();

  NotificationContentBuilder() {
    super();
  }
}
