package unnamed;

public final class FlagsBuilder2 extends MessageBuilder implements MessageOrBuilder {
    private FlagsBuilder2() {
        super(Flags3.defaultInstance);
    }

    public final FlagsBuilder2 setEnabled(boolean enabled) {
        this.copyOnWrite();
        Flags3 flags = (Flags3) this.instance;
        flags.bitField |= 1;
        flags.enabled = enabled;
        return this;
    }

    public final FlagsBuilder2 setVisible(boolean visible) {
        this.copyOnWrite();
        Flags3 flags = (Flags3) this.instance;
        flags.bitField |= 2;
        flags.visible = visible;
        return this;
    }

    public final FlagsBuilder2 setLocked(boolean locked) {
        this.copyOnWrite();
        Flags3 flags = (Flags3) this.instance;
        flags.bitField |= 4;
        flags.locked = locked;
        return this;
    }

    public final FlagsBuilder2 setActive(boolean active) {
        this.copyOnWrite();
        Flags3 flags = (Flags3) this.instance;
        flags.bitField |= 8;
        flags.active = active;
        return this;
    }

    FlagsBuilder2(byte unused) { this(); }
}
