/*
 * Defines a message class with a single repeated field, read through getItems and getItemCount,
 * whose message info names KeyValue.class. The static block registers the shared default instance
 * with MessageBase. The runtime calls dynamicMethod with a 1-based selector to get fresh
 * instances, an ItemListBuilder, the default instance or a parser that is built once and then
 * shared.
 */
package unnamed;

import java.util.List;

public final class AirlineSearchResponse extends MessageBase implements MessageOrBuilder {
	/**
	 * Stays null until the first parser request; volatile so other threads see a parser that is
	 * fully built without taking the lock.
	 */
	public static volatile Parser parser;
	public static final AirlineSearchResponse defaultInstance = new AirlineSearchResponse();
	/**
	 * Starts as the shared empty list, so a new message reports a count of 0.
	 */
	public ProtoList items = ProtoArrayList.EMPTY_LIST;

	static {
		MessageBase.registerDefaultInstance(AirlineSearchResponse.class, defaultInstance);
	}

	private AirlineSearchResponse() { }

	public final List getItems() {
		return this.items;
	}

	public final int getItemCount() {
		return this.items.size();
	}

	// Message runtime operations, selected by index
	@Override
	protected final Object dynamicMethod(int method, Object arg0) {
		// Selectors are 1-based: method 7 becomes case 6 and returns the parser; any value outside
		// 1 to 7 reaches the exception.
		switch (method - 1) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2:
			Object[] objs = {"", KeyValue.class};
			return newMessageInfo(defaultInstance, "", objs);
		case 3:
			return new AirlineSearchResponse();
		case 4:
			return new ItemListBuilder((byte) 0);
		case 5:
			return defaultInstance;
		case 6:
			{
				Parser p = AirlineSearchResponse.parser;
				if (p == null) {
					synchronized (AirlineSearchResponse.class) {
						// Read again under the lock so that two threads that both saw null create
						// only one parser.
						p = AirlineSearchResponse.parser;
						if (p == null) {
							p = new DefaultInstanceParser(AirlineSearchResponse.defaultInstance);
							AirlineSearchResponse.parser = p;
						}
					}
				}
				return p;
			}
		}
		throw new UnsupportedOperationException();
	}

	public static AirlineSearchResponse getDefaultInstance() {
		return defaultInstance;
	}
}
