package unnamed;

public final class ErrorInfoBuilder2 extends MessageBuilder implements MessageOrBuilder {

	private ErrorInfoBuilder2() {
		super(ErrorInfo3.DEFAULT_INSTANCE);
	}

	public final ErrorInfoBuilder2 setErrorLabel(ErrorLabel errorLabel) {
		copyOnWrite();
		ErrorInfo3 errorInfo3 = (ErrorInfo3) this.instance;
		if (errorLabel == null) {
			throw new NullPointerException();
		}

		errorInfo3.flags |= 1;
		errorInfo3.errorLabel = errorLabel.getNumber();
		return this;
	}

	public final ErrorInfoBuilder2 setErrorCause(ErrorCause errorCause) {
		copyOnWrite();
		ErrorInfo3 errorInfo3 = (ErrorInfo3) this.instance;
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
