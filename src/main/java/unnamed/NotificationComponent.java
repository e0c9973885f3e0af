/*
 * Marker interface extending ComponentBase without adding any members.
 */
package unnamed;

public interface NotificationComponent extends ComponentBase {}
