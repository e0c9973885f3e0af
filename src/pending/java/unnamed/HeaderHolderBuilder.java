package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

public final class HeaderHolderBuilder extends AbstractStub<HeaderHolderBuilder> {
    HeaderHolderBuilder(Channel channel) {
        super(channel);
    }

    private HeaderHolderBuilder(Channel channel, CallOptions callConfig) {
        super(channel, callConfig);
    }

    /**
     * Blocking unary call; the reply is cast to Container, so any other response type throws
     * ClassCastException.
     */
    public final Container buildFor(HeaderHolder headerHolder) {
        return (Container) ClientCalls.blockingUnaryCall(getChannel(), OnTheGoGrpcMethods.getConfig(), getCallOptions(), headerHolder);
    }

    @Override
    protected final HeaderHolderBuilder build(Channel channel, CallOptions callConfig) {
        return new HeaderHolderBuilder(channel, callConfig);
    }
}
