/*
 * Builder for NodeList, started from NodeList.defaultInstance; the byte argument is ignored.
 */
package unnamed;

public final class NodeListBuilder extends MessageBuilder implements MessageOrBuilder {
	// synthetic
	NodeListBuilder(byte arg0) {
		this();
	}

	private NodeListBuilder() {
		super(NodeList.defaultInstance);
	}

}
