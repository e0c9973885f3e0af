package unnamed;

public final class StringListBuilder2 extends MessageBuilder
implements MessageOrBuilder {

	private StringListBuilder2() {
		super(ReverseGeocodeResult.DEFAULT_INSTANCE);
	}

	StringListBuilder2(byte bl) {
		this();
	}
}
