/*
 * Builder for Node messages that starts from Node.defaultInstance.
 */
package unnamed;

public final class NodeMessageBuilder extends MessageBuilder implements MessageOrBuilder {
	// synthetic
	NodeMessageBuilder(byte arg0) {
		this();
	}

	private NodeMessageBuilder() {
		super(Node.defaultInstance);
	}

}
