/*
 * Predicate over a candidate's in-app notification targets that decides, by lookup mode, which
 * targets survive scrubbing in PeopleLoader.buildResult, the counterpart of LookupIdFilter for
 * query keys. FULL keeps every target, MATCH_LOOKUP_ID keeps none, and IANT keeps a target when it
 * or any of its recipients carries match tags.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.base.Predicate;

final class NetworkFieldFilter implements Predicate {
  public final PeopleLoader owner;

  public final LookupMode mode;

  /* Identifies matching network fields. */
  @Override
  public final boolean apply(Object item) {
    PeopleLoader owner = this.owner;
    LookupMode mode = this.mode;
    InAppNotificationTarget target = (InAppNotificationTarget) item;
    switch (mode) {
      case FULL:
        {
          return true;
        }
      case IANT:
        {
          if (!target.getTarget().tags.isEmpty()) {
            return true;
          } else {
            for (Object recipient : (ImmutableList) target.getRecipients()) {
              if (!((Name) recipient).getTarget().tags.isEmpty()) {
                return true;
              }
            }
          }
          return false;
        }
      case MATCH_LOOKUP_ID:
        {
          return false;
        }
    }
    throw new AssertionError();
  }

  NetworkFieldFilter(PeopleLoader owner, LookupMode mode) {
    this.owner = owner;
    this.mode = mode;
  }
}
