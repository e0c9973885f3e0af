package unnamed;

public final class HeaderHolderBuilder extends StubBase {
    HeaderHolderBuilder(RpcChannel channel) {
        super(channel);
    }

    private HeaderHolderBuilder(RpcChannel channel, CallConfig callConfig) {
        super(channel, callConfig);
    }

    /**
     * Blocking unary call; the reply is cast to Container, so any other response type throws
     * ClassCastException.
     */
    public final Container buildFor(HeaderHolder headerHolder) {
        return (Container) RpcCalls.blockingUnaryCall(this.channel, OnTheGoGrpcMethods.getConfig(), this.callConfig, headerHolder);
    }

    @Override
    protected final StubBase newSibling(RpcChannel channel, CallConfig callConfig) {
        return new HeaderHolderBuilder(channel, callConfig);
    }
}
