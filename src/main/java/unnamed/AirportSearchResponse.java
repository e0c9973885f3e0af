/*
 * Defines a message class with one repeated field, exposed through getItems and getItemCount,
 * whose message info names Option.class. The default instance is registered with MessageBase when
 * the class loads. dynamicMethod serves the runtime's 1-based requests for new instances, an
 * EntryListBuilder, the default instance and a single parser that is created lazily.
 */
package unnamed;

import java.util.List;

public final class AirportSearchResponse extends MessageBase implements MessageOrBuilder {
	/**
	 * Set on the first parser request and reused after that; volatile makes the assignment visible
	 * to threads that read it without locking.
	 */
	public static volatile Parser parser;
	public static final AirportSearchResponse defaultInstance = new AirportSearchResponse();
	/**
	 * The shared empty list until replaced, so getItemCount returns 0 on a fresh instance.
	 */
	public ProtoList items = ProtoArrayList.EMPTY_LIST;

	static {
		MessageBase.registerDefaultInstance(AirportSearchResponse.class, defaultInstance);
	}

	private AirportSearchResponse() { }

	public final List getItems() {
		return this.items;
	}

	public final int getItemCount() {
		return this.items.size();
	}

	// Message runtime operations, selected by index
	@Override
	protected final Object dynamicMethod(int method, Object arg0) {
		// Subtracting 1 maps selector 3 to case 2, the message info; selectors below 1 or above 7
		// throw.
		switch (method - 1) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2:
			Object[] objs = {"", Option.class};
			return newMessageInfo(defaultInstance, "", objs);
		case 3:
			return new AirportSearchResponse();
		case 4:
			return new EntryListBuilder((byte) 0);
		case 5:
			return defaultInstance;
		case 6:
			{
				Parser p = AirportSearchResponse.parser;
				if (p == null) {
					synchronized (AirportSearchResponse.class) {
						// This second check inside the lock keeps racing threads from each
						// building a parser.
						p = AirportSearchResponse.parser;
						if (p == null) {
							p = new DefaultInstanceParser(AirportSearchResponse.defaultInstance);
							AirportSearchResponse.parser = p;
						}
					}
				}
				return p;
			}
		}
		throw new UnsupportedOperationException();
	}

	public static AirportSearchResponse getDefaultInstance() {
		return defaultInstance;
	}
}
