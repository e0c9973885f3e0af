/*
 * Predicate that tests a sharing context against the target held by one candidate. It is true only
 * when both are non-null, their container types are compatible, and their display names are
 * non-null and equal. ContainerMatchFunction applies it to each match through Iterables.any.
 */
package unnamed;

import com.google.common.base.Predicate;

final class ContainerIdFilter implements Predicate {
  public final PeopleLoader owner;

  public final TargetHolder candidate;

  /* Returns true if two targets have matching container ids. */
  @Override
  public final boolean apply(Object item) {
    PeopleLoader peopleLoader = this.owner;
    TargetHolder target = this.candidate;
    SharingContext id = (SharingContext) item;
    SharingContext targetContext = target.getTarget();
    return targetContext != null
        && id != null
        && targetContext.getContainerType().isCompatibleWith(id.getContainerType())
        && targetContext.getDisplayName() != null
        && targetContext.getDisplayName().equals(id.getDisplayName());
  }

  ContainerIdFilter(PeopleLoader owner, TargetHolder candidate) {
    this.owner = owner;
    this.candidate = candidate;
  }
}
