package unnamed;

/**
 * Creates a new interceptor per call, with its rpcService from the provider.
 */
public final class ContentTypeInterceptorFactory implements ofb {
    public final pfh rpcServiceProvider;

    public ContentTypeInterceptorFactory(pfh rpcServiceProvider) {
        this.rpcServiceProvider = rpcServiceProvider;
    }

    @Override
    public final Object a() {
        ContentTypeInterceptor contentTypeInterceptor = new ContentTypeInterceptor();
        contentTypeInterceptor.rpcService = (RpcService) rpcServiceProvider.a();
        return contentTypeInterceptor;
    }
}
