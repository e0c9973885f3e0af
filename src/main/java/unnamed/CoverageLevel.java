/*
 * Coverage levels; DataCompleteness maps three of them and SyncStatus defaults to FULL.
 */
package unnamed;

public enum CoverageLevel {
    FULL,
    PARTIAL,
    EMPTY,
    ON_DISK,
    NOT_RELEVANT;
}
