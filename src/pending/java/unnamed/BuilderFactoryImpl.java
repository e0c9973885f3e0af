/*
 * Returns a fresh RequestBuilderImpl per call, so builders share no options.
 */
package unnamed;

public final class BuilderFactoryImpl implements BuilderFactory {

    @Override
    public final RequestBuilder newBuilder() {
        return new RequestBuilderImpl();
    }
}
