package unnamed;

public final class MetricsErrorInfoBuilder extends MessageBuilder implements MessageOrBuilder {

	private MetricsErrorInfoBuilder() {
		super(MetricsErrorInfo.DEFAULT_INSTANCE);
	}

	public final MetricsErrorInfoBuilder setErrorLabel(ErrorLabel errorLabel) {
		copyOnWrite();
		MetricsErrorInfo errorInfo3 = (MetricsErrorInfo) this.instance;
		if (errorLabel == null) {
			throw new NullPointerException();
		}

		errorInfo3.flags |= 1;
		errorInfo3.errorLabel = errorLabel.getNumber();
		return this;
	}

	public final MetricsErrorInfoBuilder setErrorCause(ErrorCause errorCause) {
		copyOnWrite();
		MetricsErrorInfo errorInfo3 = (MetricsErrorInfo) this.instance;
		if (errorCause == null) {
			throw new NullPointerException();
		}

		errorInfo3.flags |= 2;
		errorInfo3.errorCause = errorCause.getNumber();
		return this;
	}

	MetricsErrorInfoBuilder(byte ignored) {
		this();
	}
}
