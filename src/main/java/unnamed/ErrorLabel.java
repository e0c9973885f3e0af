/*
 * Two error labels, UNKNOWN_ERROR_LABEL as 0 and CONTACT_DATA as 1. forNumber reverses that
 * mapping and returns null for any other number, which the verifier rejects.
 */
package unnamed;

public enum ErrorLabel implements EnumValue {

	UNKNOWN_ERROR_LABEL(0),
	CONTACT_DATA(1);

	public static final EnumLiteMap internalValueMap = new ErrorLabelConverter();
	public final int number;

	@Override
	public final int getNumber() {
		return this.number;
	}

	public static ErrorLabel forNumber(int number) {
		switch (number) {
			case 0:
				return UNKNOWN_ERROR_LABEL;
			case 1:
				return CONTACT_DATA;
			default:
				return null;
		}
	}

	public static EnumVerifier internalGetVerifier() {
		return ErrorLabelVerifier.INSTANCE;
	}

	ErrorLabel(int number) {
		this.number = number;
	}
}
