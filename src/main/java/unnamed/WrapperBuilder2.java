package unnamed;

public final class WrapperBuilder2 extends MessageBuilder implements MessageOrBuilder {
	// synthetic
	WrapperBuilder2(byte arg0) {
		this();
	}

	private WrapperBuilder2() {
		super(TipsAndTricksLiteResponse.defaultInstance);
	}

}
