/*
 * Builder over CountMetrics in which each setter calls copyOnWrite, then sets one bitField0 bit
 * and one field. Bit 1 goes with the label's value stored as countLabel, and bit 2 goes with the
 * long argument stored as sampleCount.
 */
package unnamed;

public final class EventInfoBuilder extends MessageBuilder implements MessageOrBuilder {

	private EventInfoBuilder() {
		super(CountMetrics.DEFAULT_INSTANCE);
	}

	public final EventInfoBuilder setEventKind(CountLabel eventKind) {
		this.copyOnWrite();
		CountMetrics eventInfo = (CountMetrics) this.instance;
		if (eventKind == null) {
			throw new NullPointerException();
		} else {
			eventInfo.bitField0 |= 1;
			eventInfo.countLabel = eventKind.value;
			return this;
		}
	}

	public final EventInfoBuilder setTimestamp(long timestamp) {
		this.copyOnWrite();
		CountMetrics eventInfo = (CountMetrics) this.instance;
		eventInfo.bitField0 |= 2;
		eventInfo.sampleCount = timestamp;
		return this;
	}

	EventInfoBuilder(byte ignored) {
		this();
	}
}
