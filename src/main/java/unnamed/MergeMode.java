/*
 * Three merge modes, in this ordinal order: NONE, FIELD_FLATTENED, COALESCED.
 */
package unnamed;

public enum MergeMode {
    NONE,
    FIELD_FLATTENED,
    COALESCED
}
