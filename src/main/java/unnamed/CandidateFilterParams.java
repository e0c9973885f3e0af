package unnamed;

import java.util.Set;

/** Bundles params for {@link CandidateFilterTask}.
 *
 */
public final class CandidateFilterParams {
  public final String query, accountName;
  public final StopId stopId;
  // Keys of the results to keep. Results with other keys are dropped.
  public final Set allowedCodes;

  /**
   * The argument order differs from the field layout: stopId comes second and accountName third.
   * allowedCodes must not be null.
   */
  public CandidateFilterParams(String candidateName, StopId stopId, String accountName,
      Set allowedCodes) {
    query = candidateName;
    this.stopId = stopId;
    this.accountName = accountName;
    this.allowedCodes = allowedCodes;
  }
}
