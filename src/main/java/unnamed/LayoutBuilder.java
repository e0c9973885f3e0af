/*
 * Fills in a Layout through nineteen int setters, setSlot1 to setSlot19. Each one calls
 * copyOnWrite, casts the builder's instance to Layout, ORs a distinct power of two into its
 * bitField and stores the value, then returns this so calls can be chained. Slot n owns bit 1 <<
 * (n - 1), so the nineteen bits run from 1 to 262144 and never overlap.
 */
package unnamed;

public final class LayoutBuilder extends MessageBuilder implements MessageOrBuilder {
    private LayoutBuilder() {
        super(Layout.defaultInstance);
    }

    public final LayoutBuilder setSlot1(int value) {
        // copyOnWrite has to come before the cast and the write, because the setter reads
        // this.instance only after it returns.
        this.copyOnWrite();
        Layout layout = (Layout) this.instance;
        // setSlot1 alone gives bitField 1, and adding setSlot2 makes it 3.
        layout.bitField |= 1;
        layout.slot1 = value;
        return this;
    }

    public final LayoutBuilder setSlot2(int value) {
        this.copyOnWrite();
        Layout layout = (Layout) this.instance;
        layout.bitField |= 2;
        layout.slot2 = value;
        return this;
    }

    public final LayoutBuilder setSlot3(int value) {
        this.copyOnWrite();
        Layout layout = (Layout) this.instance;
        // Slot 3 owns bit 4; with slot 1 already set, the mask becomes 5.
        layout.bitField |= 4;
        layout.slot3 = value;
        return this;
    }

    public final LayoutBuilder setSlot4(int value) {
        this.copyOnWrite();
        Layout layout = (Layout) this.instance;
        layout.bitField |= 8;
        layout.slot4 = value;
        return this;
    }

    public final LayoutBuilder setSlot5(int value) {
        this.copyOnWrite();
        Layout layout = (Layout) this.instance;
        layout.bitField |= 16;
        layout.slot5 = value;
        return this;
    }

    public final LayoutBuilder setSlot6(int value) {
        this.copyOnWrite();
        Layout layout = (Layout) this.instance;
        layout.bitField |= 32;
        layout.slot6 = value;
        return this;
    }

    public final LayoutBuilder setSlot7(int value) {
        this.copyOnWrite();
        Layout layout = (Layout) this.instance;
        layout.bitField |= 64;
        layout.slot7 = value;
        return this;
    }

    public final LayoutBuilder setSlot8(int value) {
        this.copyOnWrite();
        Layout layout = (Layout) this.instance;
        layout.bitField |= 128;
        layout.slot8 = value;
        return this;
    }

    public final LayoutBuilder setSlot9(int value) {
        this.copyOnWrite();
        Layout layout = (Layout) this.instance;
        layout.bitField |= 256;
        layout.slot9 = value;
        return this;
    }

    public final LayoutBuilder setSlot10(int value) {
        this.copyOnWrite();
        Layout layout = (Layout) this.instance;
        layout.bitField |= 512;
        layout.slot10 = value;
        return this;
    }

    public final LayoutBuilder setSlot11(int value) {
        this.copyOnWrite();
        Layout layout = (Layout) this.instance;
        // Slot 11 owns bit 1024, which is 1 << 10.
        layout.bitField |= 1024;
        layout.slot11 = value;
        return this;
    }

    public final LayoutBuilder setSlot12(int value) {
        this.copyOnWrite();
        Layout layout = (Layout) this.instance;
        layout.bitField |= 2048;
        layout.slot12 = value;
        return this;
    }

    public final LayoutBuilder setSlot13(int value) {
        this.copyOnWrite();
        Layout layout = (Layout) this.instance;
        layout.bitField |= 4096;
        layout.slot13 = value;
        return this;
    }

    public final LayoutBuilder setSlot14(int value) {
        this.copyOnWrite();
        Layout layout = (Layout) this.instance;
        layout.bitField |= 8192;
        layout.slot14 = value;
        return this;
    }

    public final LayoutBuilder setSlot15(int value) {
        this.copyOnWrite();
        Layout layout = (Layout) this.instance;
        layout.bitField |= 16384;
        layout.slot15 = value;
        return this;
    }

    public final LayoutBuilder setSlot16(int value) {
        this.copyOnWrite();
        Layout layout = (Layout) this.instance;
        layout.bitField |= 32768;
        layout.slot16 = value;
        return this;
    }

    public final LayoutBuilder setSlot17(int value) {
        this.copyOnWrite();
        Layout layout = (Layout) this.instance;
        // Slot 17 owns 65536 = 1 << 16. An int has 32 bits, so the bits for all nineteen slots fit
        // without overflow.
        layout.bitField |= 65536;
        layout.slot17 = value;
        return this;
    }

    public final LayoutBuilder setSlot18(int value) {
        this.copyOnWrite();
        Layout layout = (Layout) this.instance;
        layout.bitField |= 131072;
        layout.slot18 = value;
        return this;
    }

    public final LayoutBuilder setSlot19(int value) {
        this.copyOnWrite();
        Layout layout = (Layout) this.instance;
        // The last slot owns bit 262144 = 1 << 18. Setting slots 3 and 19 together gives 4 |
        // 262144 = 262148.
        layout.bitField |= 262144;
        // Any int is accepted, including negatives and zero; zero still sets the presence bit.
        layout.slot19 = value;
        return this;
    }

    /**
     * Package-level constructor that ignores its byte and passes to the private one, so other
     * classes in the package can create a builder.
     */
    LayoutBuilder(byte unused) { this(); }
}
