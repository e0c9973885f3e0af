/*
 * Builder whose setters call copyOnWrite, change the ClientRequest held in instance, mark each
 * field in bitField0, and return this for chaining.
 */
package unnamed;

public final class ClientRequestBuilder extends MessageBuilder implements MessageOrBuilder {
    private ClientRequestBuilder() {
        super(ClientRequest.DEFAULT_INSTANCE);
    }

    public final ClientRequestBuilder setKind(PapiOperation value) {
        copyOnWrite();
        ClientRequest builder = (ClientRequest) this.instance;
        // The null check runs after copyOnWrite, so a null still triggers the copy before
        // NullPointerException is thrown.
        if (value == null) {
            throw new NullPointerException();
        }
        builder.bitField0 |= 1;
        builder.kind = value.getNumber();
        return this;
    }

    public final ClientRequestBuilder setSequence(long value) {
        copyOnWrite();
        ClientRequest builder = (ClientRequest) this.instance;
        // Example: setKind then setSequence leaves bitField0 at 1 | 4 = 5.
        builder.bitField0 |= 4;
        builder.sequence = value;
        return this;
    }

    ClientRequestBuilder(byte b) {
        this();
    }
}
