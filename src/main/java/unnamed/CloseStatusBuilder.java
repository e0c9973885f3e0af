package unnamed;

/**
 * Builder whose setters each call copyOnWrite, then write one CloseStatus field and its flags bit:
 * 1 for success, 2 for the close reason.
 */
public final class CloseStatusBuilder extends MessageBuilder implements MessageOrBuilder {

	private CloseStatusBuilder() {
		super(CloseStatus.DEFAULT_INSTANCE);
	}

	public final CloseStatusBuilder setSuccess(boolean success) {
		this.copyOnWrite();
		CloseStatus closeStatus = (CloseStatus) this.instance;
		closeStatus.flags |= 1;
		closeStatus.success = success;
		return this;
	}

	public final CloseStatusBuilder setCloseReason(CloseReason closeReason) {
		this.copyOnWrite();
		CloseStatus closeStatus = (CloseStatus) this.instance;
		// A null reason throws here, after copyOnWrite, leaving bit 2 and the field unset.
		if (closeReason == null) {
			throw new NullPointerException();
		} else {
			closeStatus.flags |= 2;
			closeStatus.closeReason = closeReason.getNumber();
			return this;
		}
	}

	CloseStatusBuilder(byte ignored) {
		this();
	}
}
