package unnamed;

public final class NodeBuilder2 extends MessageBuilder implements MessageOrBuilder {
	// synthetic
	NodeBuilder2(byte arg0) {
		this();
	}

	private NodeBuilder2() {
		super(Node.defaultInstance);
	}

}
