/*
 * Blocking gRPC client stub with a single call, getConfig. The calling thread waits for the reply.
 * build lets AbstractStub produce a copy over the same channel with changed call options.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

public final class OnTheGoBlockingStub extends AbstractStub<OnTheGoBlockingStub> {
    OnTheGoBlockingStub(Channel channel) {
        super(channel);
    }

    private OnTheGoBlockingStub(Channel channel, CallOptions callConfig) {
        super(channel, callConfig);
    }

    /**
     * Blocking unary call; the reply is cast to Container, so any other response type throws
     * ClassCastException.
     */
    public final Container getConfig(HeaderHolder headerHolder) {
        // The call uses this stub's own channel and call options, so options set on a derived copy
        // apply to that copy's calls only.
        return (Container) ClientCalls.blockingUnaryCall(getChannel(), OnTheGoGrpc.getConfig(), getCallOptions(), headerHolder);
    }

    @Override
    protected final OnTheGoBlockingStub build(Channel channel, CallOptions callConfig) {
        // AbstractStub calls this whenever call options change, for example through withDeadline,
        // and returns the copy; the original stub is left unchanged.
        return new OnTheGoBlockingStub(channel, callConfig);
    }
}
