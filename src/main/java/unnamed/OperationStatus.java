package unnamed;

/** How an operation ended; ValueUtils.toStatus maps the codes 1 to 4 onto it. */
public enum OperationStatus {
  UNKNOWN_STATUS,
  SUCCESS,
  ERROR,
  CANCEL
}
