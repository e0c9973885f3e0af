package unnamed;

final class RpcTimingListener extends ois {
    public final RpcService rpcService;
    public RpcTiming timing;
    public int statusCode;

    protected RpcTimingListener(RpcService rpcService, ohf responseListener) {
        super(responseListener);
        this.rpcService = rpcService;
    }

    /**
     * Measures from the latest send, which set timing, to this message. A message that is not mja
     * is cast to mfs, so any other type fails with ClassCastException.
     */
    @Override
    public void a(Object message) {
        statusCode = (message instanceof mja) ?
            ((mja) message).c()
            : ((mfs) message).at();

        long stopMillis = System.currentTimeMillis();
        long ms = stopMillis - timing.startMillis;
        // The message is built but not logged.
        new StringBuilder("### RPC:").append(timing.methodName).append(",").append(statusCode)
                .append(",").append(ms);
        super.a(message);
    }
}
