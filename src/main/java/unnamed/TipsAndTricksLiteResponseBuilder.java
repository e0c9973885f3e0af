/*
 * Builder for TipsAndTricksLiteResponse, started from its default instance; it has no setters.
 */
package unnamed;

public final class TipsAndTricksLiteResponseBuilder extends MessageBuilder implements MessageOrBuilder {
	// synthetic
	TipsAndTricksLiteResponseBuilder(byte arg0) {
		this();
	}

	private TipsAndTricksLiteResponseBuilder() {
		super(TipsAndTricksLiteResponse.defaultInstance);
	}

}
