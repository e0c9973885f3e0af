/*
 * Builds Flags3 messages: each of the four setters calls copyOnWrite before touching the held
 * instance, then stores the value and sets its presence bit in bitField, 1 enabled, 2 visible, 4
 * locked, 8 active, so a value set to false still counts as set.
 */
package unnamed;

public final class Flags3Builder extends MessageBuilder implements MessageOrBuilder {
    private Flags3Builder() {
        super(Flags3.defaultInstance);
    }

    public final Flags3Builder setEnabled(boolean enabled) {
        this.copyOnWrite();
        Flags3 flags = (Flags3) this.instance;
        flags.bitField |= 1;
        flags.enabled = enabled;
        return this;
    }

    public final Flags3Builder setVisible(boolean visible) {
        this.copyOnWrite();
        Flags3 flags = (Flags3) this.instance;
        flags.bitField |= 2;
        flags.visible = visible;
        return this;
    }

    public final Flags3Builder setLocked(boolean locked) {
        this.copyOnWrite();
        Flags3 flags = (Flags3) this.instance;
        flags.bitField |= 4;
        flags.locked = locked;
        return this;
    }

    public final Flags3Builder setActive(boolean active) {
        this.copyOnWrite();
        Flags3 flags = (Flags3) this.instance;
        flags.bitField |= 8;
        flags.active = active;
        return this;
    }

    /**
     * The byte is unused; it opens the private constructor to package code.
     */
    Flags3Builder(byte unused) { this(); }
}
