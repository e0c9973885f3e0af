/*
 * Builds a Toggle2; setOn sets bit 1 even when on is false, then stores the value.
 */
package unnamed;

public final class ToggleBuilder2 extends MessageBuilder implements MessageOrBuilder {

    private ToggleBuilder2() { super(Toggle2.defaultInstance); }

    public final ToggleBuilder2 setOn(boolean on) {
        this.copyOnWrite();
        Toggle2 toggle = (Toggle2) this.instance;
        toggle.bitField |= 1;
        toggle.on = on;
        return this;
    }

    ToggleBuilder2(byte unused) { this(); }
}
