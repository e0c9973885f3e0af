/*
 * Fluent setters on the RequestOptions being built. Each one calls copyOnWrite before touching the
 * instance and returns this, so calls can be chained.
 */
package unnamed;

public final class RequestOptionsBuilder extends MessageBuilder
implements MessageOrBuilder {

	private RequestOptionsBuilder() {
    	super(RequestOptions.DEFAULT_INSTANCE);
    }

	public final RequestOptionsBuilder setFilter(GeocodeFilter feature) {
		copyOnWrite();
		RequestOptions options = (RequestOptions) this.instance;
		// Null is rejected after copyOnWrite has already run, so the filter field and flags stay
		// unchanged when the exception is thrown.
		if (feature == null) {
			throw new NullPointerException();
		}
		options.filter = feature;
		options.flags |= 1;
		return this;
	}

	public final RequestOptionsBuilder setSortOrder(Shape2 shape) {
		copyOnWrite();
		RequestOptions options = (RequestOptions) this.instance;
		if (shape == null) {
			throw new NullPointerException();
		}
		options.sortOrder = shape;
		options.flags |= 4;
		return this;
	}

	public final RequestOptionsBuilder setEnabled(boolean z) {
		copyOnWrite();
		RequestOptions options = (RequestOptions) this.instance;
		// Bit 8 is set even when z is false, so an explicit false is recorded separately from the
		// constructor's default of true.
		options.flags |= 8;
		options.enabled = z;
		return this;
	}

	RequestOptionsBuilder(byte bl) {
		this();
	}
}
