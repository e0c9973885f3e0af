package unnamed;

public final class EnvelopeBuilder extends MessageBuilder implements MessageOrBuilder {
    private EnvelopeBuilder() {
        super(Envelope2.DEFAULT_INSTANCE);
    }

    public final EnvelopeBuilder setRequest(RequestMessageBuilder requestMessageBuilder) {
        copyOnWrite();
        Envelope2 envelope2 = (Envelope2) this.instance;
        envelope2.request = (RequestMessage) requestMessageBuilder.build();
        envelope2.bitField |= 1;
        return this;
    }

    public final EnvelopeBuilder setAffinity(AffinityMessageBuilder affinityMessageBuilder) {
        copyOnWrite();
        Envelope2 envelope2 = (Envelope2) this.instance;
        envelope2.affinity = (AffinityMessage) affinityMessageBuilder.build();
        envelope2.bitField |= 2;
        return this;
    }

    public final EnvelopeBuilder setTarget(TargetBuilder targetBuilder) {
        copyOnWrite();
        Envelope2 envelope2 = (Envelope2) this.instance;
        envelope2.target = (TargetMessage) targetBuilder.build();
        envelope2.bitField |= 4;
        return this;
    }

    public final EnvelopeBuilder setHeader(AddressLabelBuilder addressLabelBuilder) {
        copyOnWrite();
        Envelope2 envelope2 = (Envelope2) this.instance;
        envelope2.header = (AddressLabel) addressLabelBuilder.build();
        envelope2.bitField |= 8;
        return this;
    }

    public final EnvelopeBuilder setMask(ExtensionList extensionList) {
        copyOnWrite();
        Envelope2 envelope2 = (Envelope2) this.instance;
        if (extensionList != null) {
            envelope2.flagsConverter = extensionList;
            envelope2.bitField |= 32;
            return this;
        }
        throw new NullPointerException();
    }

    public final EnvelopeBuilder setAffinityType(Affinity affinity) {
        copyOnWrite();
        Envelope2 envelope2 = (Envelope2) this.instance;
        if (affinity != null) {
            envelope2.affinityType = affinity;
            envelope2.bitField |= 64;
            return this;
        }
        throw new NullPointerException();
    }

    public final EnvelopeBuilder addFlags(Iterable<? extends RequestMask> iterable) {
        copyOnWrite();
        Envelope2 envelope2 = (Envelope2) this.instance;
        if (!envelope2.flags.isModifiable()) {
            envelope2.flags = MessageBase.mutableCopy(envelope2.flags);
        }
        IntProtoList flags = envelope2.flags;
        for (RequestMask requestMask : iterable) {
            flags.addInt(requestMask.value);
        }
        return this;
    }

    EnvelopeBuilder(byte marker) {
        this();
    }
}
