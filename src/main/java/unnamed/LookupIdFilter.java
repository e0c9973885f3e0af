/*
 * Predicate over a candidate's query keys that decides, by lookup mode, which keys survive
 * scrubbing in PeopleLoader.buildResult. FULL keeps every key, MATCH_LOOKUP_ID keeps keys whose
 * target carries match tags and whose type equals the lookup id's type, and IANT keeps none.
 */
package unnamed;

import com.google.common.base.Predicate;

final class LookupIdFilter implements Predicate {
  public final PeopleLoader owner;

  public final SortKey lookupId;

  public final LookupMode mode;

  /* Identifies matching network ids. */
  @Override
  public final boolean apply(Object item) {
    PeopleLoader owner = this.owner;
    SortKey id = this.lookupId;
    LookupMode mode = this.mode;
    QueryKey queryKey = (QueryKey) item;
    switch (mode) {
      case FULL:
        {
          return true;
        }
      case MATCH_LOOKUP_ID:
        {
          if (queryKey.getTarget().tags.isEmpty()) {
            return false;
          } else {
            boolean matches = queryKey.getType().targetType == id.getType();
            return matches;
          }
        }
      case IANT:
        {
          return false;
        }
    }
    // Reached only by a LookupMode value that has no case above.
    throw new AssertionError();
  }

  LookupIdFilter(PeopleLoader owner, SortKey lookupId, LookupMode mode) {
    this.owner = owner;
    this.lookupId = lookupId;
    this.mode = mode;
  }
}
