/*
 * Sets the label and cause of a MetricsErrorInfo, storing each enum's number and marking it in
 * flags.
 */
package unnamed;

public final class MetricsErrorInfoBuilder extends MessageBuilder implements MessageOrBuilder {

	private MetricsErrorInfoBuilder() {
		super(MetricsErrorInfo.DEFAULT_INSTANCE);
	}

	/**
	 * Null is rejected after copyOnWrite, so a null argument changes neither flags nor errorLabel.
	 */
	public final MetricsErrorInfoBuilder setErrorLabel(ErrorLabel errorLabel) {
		copyOnWrite();
		MetricsErrorInfo errorInfo = (MetricsErrorInfo) this.instance;
		if (errorLabel == null) {
			throw new NullPointerException();
		}

		errorInfo.flags |= 1;
		errorInfo.errorLabel = errorLabel.getNumber();
		return this;
	}

	public final MetricsErrorInfoBuilder setErrorCause(ErrorCause errorCause) {
		copyOnWrite();
		MetricsErrorInfo errorInfo = (MetricsErrorInfo) this.instance;
		if (errorCause == null) {
			throw new NullPointerException();
		}

		// Bits are ORed in, so setting the cause keeps a label set earlier marked. For example,
		// label then cause gives flags 3.
		errorInfo.flags |= 2;
		errorInfo.errorCause = errorCause.getNumber();
		return this;
	}

	MetricsErrorInfoBuilder(byte ignored) {
		this();
	}
}
