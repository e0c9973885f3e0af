/*
 * Mutable fluent builder that records settings into one RequestOptions and returns itself from
 * each setter. build wraps the options' built data in a RequestImpl.
 */
package unnamed;

import android.graphics.Bitmap;

public class RequestBuilderImpl implements RequestBuilder {

    public RequestOptions options = new RequestOptions();

    @Override
    public final RequestBuilder asBuilder() {
        return this;
    }

    @Override
    public final RequestBuilder setThumbnail(Bitmap thumbnailImage) {
        options.setThumbnail(thumbnailImage);
        return this;
    }

    @Override
    public final RequestBuilder setListSource(ListSource listSource) {
        boolean x = true;
        ListSourceAdapter source = new ListSourceAdapter(listSource);
        RequestOptions options = this.options;

        // Setting a list source throws IllegalStateException when pii-full or pii-free entries
        // already exist and allowPiiFull is on. Otherwise it forces allowPiiFull off and stores
        // the adapted source.
        if (options.piiFullEntries.isEmpty() && options.piiFreeEntries.isEmpty()) {
            x = false;
        }

        if (x && options.allowPiiFull) {
            throw new IllegalStateException("Can't mix pii-full psd and pii-free psd");
        }

        options.allowPiiFull = false;
        options.listSource = source;

        return this;
    }

    @Override
    public final RequestBuilder setName(String name) {
        options.name = name;
        return this;
    }

    @Override
    public final RequestBuilder setPath(String path) {
        options.path = path;
        return this;
    }



    @Override
    public Request build() {
        return new RequestImpl(options.build());
    }
}
