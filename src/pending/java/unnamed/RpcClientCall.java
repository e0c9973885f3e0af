package unnamed;

final class RpcClientCall extends oiq {

    public RpcTimingListener listener;
    public final String methodName;
    public final RpcService rpcService;

    protected RpcClientCall(RpcService rpcService, ohg delegate, String methodName) {
        super(delegate);
        this.methodName = methodName;
        this.rpcService = rpcService;
    }

    /**
     * Every sent message replaces timing, so durations run from the latest send.
     */
    @Override
    public void a(Object message) {
        int statusCode = (message instanceof mja)
            ? ((mja) message).c()
            : ((mfs) message).at();
        listener.timing = new RpcTiming(methodName, statusCode, System.currentTimeMillis());
        super.a(message);
    }

    /**
     * listener is created here, so a message must not be sent before this runs.
     */
    @Override
    public void a(ohf responseListener, ojx headers) {
        listener = new RpcTimingListener(rpcService, responseListener);
        b().a(listener, headers);
    }
}
