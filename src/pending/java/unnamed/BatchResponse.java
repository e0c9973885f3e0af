/*
 * Response message holding a status number and a repeated list of ReverseGeocodeResult messages;
 * the list starts as the shared empty list. getStatus maps the stored number to a
 * BatchResponseStatus and falls back to SUCCESS when no constant matches. The list getters expose
 * the stored list itself. dynamicMethod covers the initialization byte, schema, instances,
 * builder, default instance and a lazily created parser, which parser() fetches.
 */
package unnamed;

import java.util.List;

public final class BatchResponse extends MessageBase
implements MessageOrBuilder {

	private BatchResponse() {
		this.results = ProtoArrayList.EMPTY_LIST;
	}

	public static final BatchResponse DEFAULT_INSTANCE;

    static {
        BatchResponse defaultInstance = new BatchResponse();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(BatchResponse.class, defaultInstance);
    }

	public int flags;
	public int status;
	public ProtoList results;

	public final BatchResponseStatus getStatus() {
		BatchResponseStatus status = BatchResponseStatus.forNumber(this.status);
		// A status number with no matching constant reads as SUCCESS, the same as a genuine
		// success, so this method alone cannot tell the two apart.
		return status == null ? BatchResponseStatus.SUCCESS : status;
	}

	public final List getResultsList() {
		// Returns the field itself rather than a copy, so callers receive the same list object the
		// message holds.
		return this.results;
	}

	public final int getResultsCount() {
		return this.results.size();
	}

	// Operation picked by index: initialization state, schema, new instance, builder, default instance, parser.
	@Override
	protected final Object dynamicMethod(int i, Object a) {
		switch (i - 1) {
			case 0:
				return Byte.valueOf(memoizedIsInitialized);
			case 1:
				memoizedIsInitialized = (byte) (a != null ? 1 : 0);
				return null;
			case 2: {
				Object[] objects = {"", "", BatchResponseStatus.verifier(), "", ReverseGeocodeResult.class};
				return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3:
				return new BatchResponse();
			case 4:
				return new BatchResponseBuilder((byte) 0);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				Parser parser = PARSER;
				if (parser == null) {
					MessageBase defaultInstance = DEFAULT_INSTANCE;
					synchronized (BatchResponse.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultInstanceParser(defaultInstance);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			default:
				throw new UnsupportedOperationException();
		}
	}

	public byte memoizedIsInitialized = 2;
	public static volatile Parser PARSER;

	public static Parser parser() {
		return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
	}
}
