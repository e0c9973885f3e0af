package unnamed;

/** Outcome of a people data load (TopN cache, device contacts, People API calls). */
public enum LoadStatus {
    SUCCESS,
    SKIPPED,
    FAILED_UNKNOWN,
    FAILED_CANCELED,
    FAILED_INTERRUPTED,
    FAILED_ACCOUNT_NOT_LOGGED_IN,
    FAILED_NETWORK,
    FAILED_TIMEOUT,
    FAILED_DATA_FRESH,
    FAILED_PEOPLE_API_RESPONSE_EMPTY,
    FAILED_PEOPLE_API_INVALID_ARGUMENT,
    FAILED_CORRUPT_CACHE,
    FAILED_TO_READ_FILE,
    FAILED_EXPERIMENTS_CHANGED,
    FAILED_RPC_LOADER_MISSING;

    /** The logged counterpart from AuthStatusMapping; statuses it doesn't pair log as UNKNOWN. */
    public final PapiResultStatus toLogStatus() {
        PapiResultStatus status = (PapiResultStatus) AuthStatusMapping.STATUS_MAP.get(this);
        return status == null ? PapiResultStatus.UNKNOWN : status;
    }

    public final int getCode() {
        return toLogStatus().getNumber();
    }
}
