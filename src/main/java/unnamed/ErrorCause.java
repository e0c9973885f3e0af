package unnamed;

/**
 * Two error causes numbered 0 and 1. forNumber maps a number to its constant and yields null for
 * every other value, such as 2, which ErrorCauseVerifier rejects.
 */
public enum ErrorCause implements EnumValue {

	UNKNOWN_ERROR_CAUSE(0),
	NO_DISPLAYABLE_NAME_OR_VALUE(1);

	public static final EnumLiteMap internalValueMap = new ErrorCauseConverter();
	public final int number;

	@Override
	public final int getNumber() {
		return this.number;
	}

	public static ErrorCause forNumber(int number) {
		switch (number) {
			case 0:
				return UNKNOWN_ERROR_CAUSE;
			case 1:
				return NO_DISPLAYABLE_NAME_OR_VALUE;
			default:
				return null;
		}
	}

	public static EnumVerifier internalGetVerifier() {
		return ErrorCauseVerifier.INSTANCE;
	}

	ErrorCause(int number) {
		this.number = number;
	}
}
