/*
 * Whether results were waited for; SyncStatus.defaultStatus uses DID_NOT_WAIT_FOR_RESULTS.
 */
package unnamed;

public enum ResultsWaitMode {
    WAITED_FOR_RESULTS,
    DID_NOT_WAIT_FOR_RESULTS;
}
