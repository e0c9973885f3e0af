package unnamed;

public final class ContentTypeInterceptor implements ohi {

    public static final okg CONTENT_TYPE_KEY =
        okg.a("content-type", ojx.b);

    public RpcService rpcService;

    /**
     * Wraps each call in RpcClientCall, using the method name from the descriptor for timing.
     */
    @Override
    public ohg a(okh methodDescriptor, ohc callOptions, ohe next) {
        String methodName = methodDescriptor.b;
        ohg clientCall = next.a(methodDescriptor, callOptions);
        return new RpcClientCall(rpcService, clientCall, methodName);
    }
}
