/*
 * Exposes the server token and the snapshot token of a fetched snapshot.
 */
package unnamed;

public interface SnapshotTokens {

    String getServerToken();

    String getSnapshotToken();

}
