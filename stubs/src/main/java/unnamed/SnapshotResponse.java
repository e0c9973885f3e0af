// Stand-in for Play services phenotype's fetched configuration snapshot (Configurations), which no
// registry serves, in the form the app's snapshot stores read it: its tokens and its flags, by full
// flag name with their typed values as PhenotypeTask hands them on.
package unnamed;

import java.util.Map;

public final class SnapshotResponse {
  public final String serverToken;
  public final String snapshotToken;
  public final Map<String, Object> data;

  public SnapshotResponse(String serverToken, String snapshotToken, Map<String, Object> data) {
    this.serverToken = serverToken;
    this.snapshotToken = snapshotToken;
    this.data = data;
  }
}
