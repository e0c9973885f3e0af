package unnamed;

public final class ErrorInfoBuilder2 extends MessageBuilder implements MessageOrBuilder {

	private ErrorInfoBuilder2() {
		super(MetricsErrorInfo.DEFAULT_INSTANCE);
	}

	public final ErrorInfoBuilder2 setErrorLabel(ErrorLabel errorLabel) {
		copyOnWrite();
		MetricsErrorInfo errorInfo3 = (MetricsErrorInfo) this.instance;
		if (errorLabel == null) {
			throw new NullPointerException();
		}

		errorInfo3.flags |= 1;
		errorInfo3.errorLabel = errorLabel.getNumber();
		return this;
	}

	public final ErrorInfoBuilder2 setErrorCause(ErrorCause errorCause) {
		copyOnWrite();
		MetricsErrorInfo errorInfo3 = (MetricsErrorInfo) this.instance;
		if (errorCause == null) {
			throw new NullPointerException();
		}

		errorInfo3.flags |= 2;
		errorInfo3.errorCause = errorCause.getNumber();
		return this;
	}

	ErrorInfoBuilder2(byte ignored) {
		this();
	}
}
