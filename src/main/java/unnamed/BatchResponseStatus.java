/*
 * Pairs each batch response outcome with its wire number, 0 through 3, and converts numbers back.
 */
package unnamed;

public enum BatchResponseStatus
implements EnumValue {

	SUCCESS(0),
	MAX_NUM_RESULTS_INVALID(1),
	NO_RESULTS_RETURNED(2),
	FAILURE(3);

	public final int number;

	@Override
	public final int getNumber() {
		return this.number;
	}

	/**
	 * Any code outside 0 to 3 gives null, so callers must handle unknown codes themselves.
	 */
	public static BatchResponseStatus forNumber(int code) {
		switch (code) {
		case 0:
			return SUCCESS;
		case 1:
			return MAX_NUM_RESULTS_INVALID;
		case 2:
			return NO_RESULTS_RETURNED;
		case 3:
			return FAILURE;
		default:
			return null;
		}
	}

	public static EnumVerifier verifier() {
		return StatusVerifier.INSTANCE;
	}

	/**
	 * The number-to-value lookup that the message runtime uses for this enum.
	 */
	public static final EnumLiteMap CONVERTER = new StatusMap();

	BatchResponseStatus(int number) {
		this.number = number;
	}
}
