package unnamed;

public final class PlaceholderBuilder2 extends MessageBuilder implements MessageOrBuilder {
	// synthetic
	PlaceholderBuilder2(byte arg0) {
		this();
	}

	private PlaceholderBuilder2() {
		super(UpdateStarredPlacesResponse.defaultInstance);
	}

}
