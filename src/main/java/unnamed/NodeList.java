/*
 * Defines a message class holding a repeated field of Node elements. getItems returns the stored
 * list, getItemCount its size, and getNode casts one element to Node. The default instance is
 * registered at class load. dynamicMethod serves the runtime's 1-based selectors: new instances, a
 * NodeListBuilder, the default instance, and a shared parser created on first use.
 */
package unnamed;

import java.util.List;

public final class NodeList extends MessageBase implements MessageOrBuilder {
	public static volatile Parser parser;
	public static final NodeList defaultInstance = new NodeList();
	/**
	 * Begins as the shared empty list, so getItemCount is 0 until elements are set.
	 */
	public ProtoList items = ProtoArrayList.EMPTY_LIST;

	static {
		MessageBase.registerDefaultInstance(NodeList.class, defaultInstance);
	}

	private NodeList() { }

	public final List getItems() {
		return this.items;
	}

	public final int getItemCount() {
		return this.items.size();
	}

	/**
	 * The cast throws ClassCastException if the stored element is not a Node.
	 */
	public final Node getNode(int index) {
		return(Node) this.items.get(index);
	}

	// Message runtime operations, selected by index
	@Override
	protected final Object dynamicMethod(int method, Object arg0) {
		// Case n handles selector n + 1; for example, selector 6 returns the default instance.
		switch (method - 1) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2:
			Object[] objs = {"", Node.class};
			return newMessageInfo(defaultInstance, "", objs);
		case 3:
			return new NodeList();
		case 4:
			return new NodeListBuilder((byte) 0);
		case 5:
			return defaultInstance;
		case 6:
			{
				Parser p = NodeList.parser;
				if (p == null) {
					synchronized (NodeList.class) {
						// Read a second time inside the lock so threads that raced past the first
						// check reuse one parser.
						p = NodeList.parser;
						if (p == null) {
							p = new DefaultInstanceParser(NodeList.defaultInstance);
							NodeList.parser = p;
						}
					}
				}
				return p;
			}
		}
		throw new UnsupportedOperationException();
	}

	public static NodeList getDefaultInstance() {
		return defaultInstance;
	}
}
