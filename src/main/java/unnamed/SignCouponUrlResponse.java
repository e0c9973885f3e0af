/*
 * A message with one string field, name, which is empty until set. The static block creates and
 * registers the shared default instance. dynamicMethod picks a runtime operation by a 1-based
 * index and returns new empty instances, a Tag2Builder, the default instance or the lazily made
 * parser. Indexes outside 1 to 7 throw UnsupportedOperationException.
 */
package unnamed;

public final class SignCouponUrlResponse extends MessageBase implements MessageOrBuilder {
	public static volatile Parser parser;
	public static final SignCouponUrlResponse defaultInstance = new SignCouponUrlResponse();
	public String name = "";

	static {
		MessageBase.registerDefaultInstance(SignCouponUrlResponse.class, defaultInstance);
	}

	private SignCouponUrlResponse() { }

	public final String getName() {
		return this.name;
	}

	// Message runtime operations, selected by index
	@Override
	protected final Object dynamicMethod(int method, Object arg0) {
		switch (method - 1) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2:
			Object[] objs = {""};
			return newMessageInfo(defaultInstance, "", objs);
		case 3:
			return new SignCouponUrlResponse();
		case 4:
			return new Tag2Builder((byte) 0);
		case 5:
			return defaultInstance;
		case 6:
			{
				// Double-checked locking: the volatile field is read once without the lock and
				// again inside it, so concurrent first calls create only one parser.
				Parser p = SignCouponUrlResponse.parser;
				if (p == null) {
					synchronized (SignCouponUrlResponse.class) {
						p = SignCouponUrlResponse.parser;
						if (p == null) {
							p = new DefaultInstanceParser(SignCouponUrlResponse.defaultInstance);
							SignCouponUrlResponse.parser = p;
						}
					}
				}
				return p;
			}
		}
		throw new UnsupportedOperationException();
	}

	public static SignCouponUrlResponse getDefaultInstance() {
		return defaultInstance;
	}
}
