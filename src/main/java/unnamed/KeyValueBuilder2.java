package unnamed;

public final class KeyValueBuilder2 extends MessageBuilder implements MessageOrBuilder {
	// synthetic
	KeyValueBuilder2(byte arg0) {
		this();
	}

	private KeyValueBuilder2() {
		super(TopCategory.defaultInstance);
	}

}
