/*
 * Request holding the RequestData that StatusRequestHandler stores.
 */
package unnamed;

public final class RequestImpl implements Request {
    public RequestData data;

    RequestImpl(RequestData data) {
        this.data = data;
    }
}
