/*
 * Connection outcome values; SyncStatus.defaultStatus starts from CONNECTED.
 */
package unnamed;

public enum ConnectionState {
    CONNECTED,
    NOT_CONNECTED,
    NOT_ATTEMPTED;
}
