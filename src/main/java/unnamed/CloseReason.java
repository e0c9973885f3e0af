package unnamed;

/**
 * Two close reasons, CLOSE_UNKNOWN as 0 and CLOSE_PROCEED as 1. forNumber maps a number back to
 * its constant and returns null for all others, which CloseReasonVerifier treats as invalid.
 */
public enum CloseReason implements EnumValue {

	CLOSE_UNKNOWN(0),
	CLOSE_PROCEED(1);

	public static final EnumLiteMap internalValueMap = new CloseReasonConverter();
	public final int number;

	@Override
	public final int getNumber() {
		return this.number;
	}

	public static CloseReason forNumber(int number) {
		switch (number) {
			case 0:
				return CLOSE_UNKNOWN;
			case 1:
				return CLOSE_PROCEED;
			default:
				return null;
		}
	}

	public static EnumVerifier internalGetVerifier() {
		return CloseReasonVerifier.INSTANCE;
	}

	CloseReason(int number) {
		this.number = number;
	}
}
