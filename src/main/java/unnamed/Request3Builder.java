/*
 * Builder for Request3 messages. Each setter first calls copyOnWrite, then writes one field of the
 * builder's instance and sets that field's presence bit in bitField. The bits are wrapper 1,
 * metadata 2, code 4, toggle 8 and name 16, so setting all five fields gives 31.
 */
package unnamed;

public final class Request3Builder extends ExtendableBuilder implements MessageOrBuilder {

    private Request3Builder() {
        super(Request3.defaultInstance);
    }

    /**
     * Stores the result of building the given builder at the time of the call, not the builder
     * itself.
     */
    public final Request3Builder setWrapper(LayoutWrapperBuilder wrapperBuilder) {
        this.copyOnWrite();
        Request3 request = (Request3) this.instance;
        request.wrapper = (LayoutWrapper) wrapperBuilder.build();
        request.bitField |= 1;
        return this;
    }

    public final Request3Builder setMetadata(DeviceContextBuilder2 metadataBuilder) {
        this.copyOnWrite();
        Request3 request = (Request3) this.instance;
        request.metadata = (DeviceContext2) metadataBuilder.build();
        request.bitField |= 2;
        return this;
    }

    /**
     * Only the enum's int number is kept, so the instance stores 4 in bitField and kind.number in
     * code; a null kind throws NullPointerException and sets neither.
     */
    public final Request3Builder setCode(Kind2 kind) {
        this.copyOnWrite();
        Request3 request = (Request3) this.instance;
        if (kind == null) {
            throw new NullPointerException();
        } else {
            request.bitField |= 4;
            request.code = kind.number;
            return this;
        }
    }

    public final Request3Builder setToggle(ToggleBuilder2 toggleBuilder) {
        this.copyOnWrite();
        Request3 request = (Request3) this.instance;
        request.toggle = (Toggle2) toggleBuilder.build();
        request.bitField |= 8;
        return this;
    }

    /**
     * Rejects null with NullPointerException before the presence bit is set.
     */
    public final Request3Builder setName(String name) {
        this.copyOnWrite();
        Request3 request = (Request3) this.instance;
        if (name == null) {
            throw new NullPointerException();
        } else {
            request.bitField |= 16;
            request.name = name;
            return this;
        }
    }

    /**
     * The byte argument is ignored; it gives a package-visible route to the private constructor.
     */
    Request3Builder(byte unused) { this(); }
}
