/*
 * Builds a SaveTipsResponse starting from its default instance and adds no setters of its own.
 */
package unnamed;

public final class SaveTipsResponseBuilder extends MessageBuilder implements MessageOrBuilder {
	// synthetic
	SaveTipsResponseBuilder(byte arg0) {
		this();
	}

	private SaveTipsResponseBuilder() {
		super(SaveTipsResponse.defaultInstance);
	}

}
