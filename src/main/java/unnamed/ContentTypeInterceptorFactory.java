/*
 * Creates a new ContentTypeInterceptor on each get and injects the RpcService from the provider.
 * Every call that interceptor wraps then receives that service.
 */
package unnamed;

import com.google.android.apps.travel.onthego.libs.rpc.RpcService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContentTypeInterceptorFactory implements Factory {
    public final Provider rpcServiceProvider;

    public ContentTypeInterceptorFactory(Provider rpcServiceProvider) {
        this.rpcServiceProvider = rpcServiceProvider;
    }

    @Override
    public final Object get() {
        ContentTypeInterceptor contentTypeInterceptor = new ContentTypeInterceptor();
        contentTypeInterceptor.rpcService = (RpcService) rpcServiceProvider.get();
        return contentTypeInterceptor;
    }
}
