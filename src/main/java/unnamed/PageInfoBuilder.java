package unnamed;

public final class PageInfoBuilder extends MessageBuilder implements MessageOrBuilder {
	// synthetic
	PageInfoBuilder(byte arg0) {
		this();
	}

	private PageInfoBuilder() {
		super(PageInfo.defaultInstance);
	}

	/**
	 * @param value The name to set.
	 * @return This builder for chaining.
	 */
	public final PageInfoBuilder setName(String value) {
		copyOnWrite();
		PageInfo msg = (PageInfo) instance;
		if (value == null) {
			throw new NullPointerException();
		}
		msg.name = value;
		return this;
	}

	/**
	 * @param value The path to set.
	 * @return This builder for chaining.
	 */
	public final PageInfoBuilder setPath(String value) {
		copyOnWrite();
		PageInfo msg = (PageInfo) instance;
		if (value == null) {
			throw new NullPointerException();
		}
		msg.path = value;
		return this;
	}

	/**
	 * @param value The description to set.
	 * @return This builder for chaining.
	 */
	public final PageInfoBuilder setDescription(String value) {
		copyOnWrite();
		PageInfo msg = (PageInfo) instance;
		if (value == null) {
			throw new NullPointerException();
		}
		msg.description = value;
		return this;
	}

	/**
	 * @param value The size to set.
	 * @return This builder for chaining.
	 */
	public final PageInfoBuilder setSize(int value) {
		copyOnWrite();
		PageInfo msg = (PageInfo) instance;
		msg.size = value;
		return this;
	}

	/**
	 * @param value The timestamp to set.
	 * @return This builder for chaining.
	 */
	public final PageInfoBuilder setTimestamp(long value) {
		copyOnWrite();
		PageInfo msg = (PageInfo) instance;
		msg.timestamp = value;
		return this;
	}

}
