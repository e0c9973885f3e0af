/*
 * Builds a TopNRequest by copy-on-write. Each setter first calls copyOnWrite and then writes one
 * field of the instance. For single-valued fields it also ORs a distinct bit into bitField to
 * record that the field was set. addFlags instead appends mask numbers to an int list, making that
 * list modifiable first.
 */
package unnamed;

public final class EnvelopeBuilder extends MessageBuilder implements MessageOrBuilder {
    private EnvelopeBuilder() {
        super(TopNRequest.DEFAULT_INSTANCE);
    }

    public final EnvelopeBuilder setRequest(RequestMessageBuilder requestMessageBuilder) {
        copyOnWrite();
        TopNRequest envelope2 = (TopNRequest) this.instance;
        envelope2.request = (RequestMessage) requestMessageBuilder.build();
        // Bit 1 marks the request as set; the other single-field setters use 2, 4, 8, 32 and 64 in
        // the same way.
        envelope2.bitField |= 1;
        return this;
    }

    public final EnvelopeBuilder setAffinity(AffinityMessageBuilder affinityMessageBuilder) {
        copyOnWrite();
        TopNRequest envelope2 = (TopNRequest) this.instance;
        envelope2.affinity = (AffinityMessage) affinityMessageBuilder.build();
        envelope2.bitField |= 2;
        return this;
    }

    public final EnvelopeBuilder setTarget(TargetBuilder targetBuilder) {
        copyOnWrite();
        TopNRequest envelope2 = (TopNRequest) this.instance;
        envelope2.target = (TargetMessage) targetBuilder.build();
        envelope2.bitField |= 4;
        return this;
    }

    public final EnvelopeBuilder setHeader(AddressLabelBuilder addressLabelBuilder) {
        copyOnWrite();
        TopNRequest envelope2 = (TopNRequest) this.instance;
        envelope2.header = (AddressLabel) addressLabelBuilder.build();
        envelope2.bitField |= 8;
        return this;
    }

    public final EnvelopeBuilder setMask(ExtensionList extensionList) {
        copyOnWrite();
        TopNRequest envelope2 = (TopNRequest) this.instance;
        // The null check comes after copyOnWrite, so a null argument throws with the field and
        // bits left unchanged.
        if (extensionList != null) {
            envelope2.flagsConverter = extensionList;
            envelope2.bitField |= 32;
            return this;
        }
        throw new NullPointerException();
    }

    public final EnvelopeBuilder setAffinityType(Affinity affinity) {
        copyOnWrite();
        TopNRequest envelope2 = (TopNRequest) this.instance;
        if (affinity != null) {
            envelope2.affinityType = affinity;
            envelope2.bitField |= 64;
            return this;
        }
        throw new NullPointerException();
    }

    public final EnvelopeBuilder addFlags(Iterable<? extends RequestMask> iterable) {
        copyOnWrite();
        TopNRequest envelope2 = (TopNRequest) this.instance;
        // Copies the list only when it cannot be modified, so repeated calls append to the same
        // list.
        if (!envelope2.flags.isModifiable()) {
            envelope2.flags = MessageBase.mutableCopy(envelope2.flags);
        }
        IntProtoList flags = envelope2.flags;
        for (RequestMask requestMask : iterable) {
            // Stores each mask's number. A null element throws here after the earlier elements are
            // already appended, and no bitField bit is set for flags.
            flags.addInt(requestMask.value);
        }
        return this;
    }

    EnvelopeBuilder(byte marker) {
        this();
    }
}
