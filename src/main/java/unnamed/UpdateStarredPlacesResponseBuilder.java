/*
 * Builder for UpdateStarredPlacesResponse, starting from its default instance; dynamicMethod
 * creates it through the byte constructor.
 */
package unnamed;

public final class UpdateStarredPlacesResponseBuilder extends MessageBuilder implements MessageOrBuilder {
	// synthetic
	UpdateStarredPlacesResponseBuilder(byte arg0) {
		this();
	}

	private UpdateStarredPlacesResponseBuilder() {
		super(UpdateStarredPlacesResponse.defaultInstance);
	}

}
