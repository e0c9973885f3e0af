/*
 * Fluent builder for a Request: setters return a builder for chaining, and build produces the
 * finished Request.
 */
package unnamed;

import android.graphics.Bitmap;

public interface RequestBuilder {

    RequestBuilder setThumbnail(Bitmap thumbnailImage);

    RequestBuilder setListSource(ListSource source);

    RequestBuilder setName(String name);

    RequestBuilder setPath(String path);

    RequestBuilder asBuilder();

    Request build();
}
