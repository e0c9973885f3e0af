/*
 * Writes the state field of an AppStateEvent built from its default instance; setState calls
 * copyOnWrite first, rejects null with NullPointerException, sets bit 0x1 and stores value.number.
 */
package unnamed;

public final class AppStateEventBuilder extends MessageBuilder implements MessageOrBuilder {
    private AppStateEventBuilder() {
        super(AppStateEvent.DEFAULT_INSTANCE);
    }

    public final AppStateEventBuilder setState(AppState value) {
        copyOnWrite();
        AppStateEvent message = (AppStateEvent) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField0 |= 1;
        message.state = value.number;
        return this;
    }

    AppStateEventBuilder(byte unused) {
        this();
    }
}
