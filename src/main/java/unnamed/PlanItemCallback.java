/*
 * Marker interface that extends ComponentBase and adds no members.
 */
package unnamed;

public interface PlanItemCallback
  extends ComponentBase
{}
