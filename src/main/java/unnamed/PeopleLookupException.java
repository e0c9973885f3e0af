/*
 * Unchecked exception carrying a lookup id and the errors collected while looking it up.
 */
package unnamed;

import java.util.List;

public final class PeopleLookupException extends RuntimeException {
  public final SortKey lookupId;
  public final List errors;

  PeopleLookupException(SortKey lookupId, List errors) {
    this.lookupId = lookupId;
    this.errors = errors;
  }
}
