package unnamed;

/** Whether a typed recipient was checked, corrected, or kept as typed. */
public enum CorrectionStatus {
    NO_CORRECTION_NEEDED,
    AUTOMATICALLY_CORRECTED,
    MANUALLY_CORRECTED,
    USE_ANYWAY
}
