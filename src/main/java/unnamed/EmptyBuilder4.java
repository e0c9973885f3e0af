package unnamed;

public final class EmptyBuilder4 extends MessageBuilder implements MessageOrBuilder {
	// synthetic
	EmptyBuilder4(byte arg0) {
		this();
	}

	private EmptyBuilder4() {
		super(SaveTipsResponse.defaultInstance);
	}

}
