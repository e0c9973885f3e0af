/*
 * Its constructor points the inherited options field at its ExtendedRequestOptions, so the base
 * setters fill the extended options that build uses.
 */
package unnamed;

public final class ExtendedRequestBuilderImpl extends RequestBuilderImpl implements RequestBuilder, ExtendedRequestBuilder {

    public ExtendedRequestOptions extendedOptions = new ExtendedRequestOptions();

    public ExtendedRequestBuilderImpl() {
        options = extendedOptions;
    }


    @Override
    public final Request build() {
        return new RequestImpl(extendedOptions.build());
    }

}
