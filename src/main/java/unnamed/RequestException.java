package unnamed;

/**
 * Exception holding a result and its status; the message is the status text.
 */
public final class RequestException extends Exception {

    public final ApiResult request;

    public final ApiStatus response;

    /**
     * Response must be non-null, because its text becomes the exception message.
     */
    public RequestException(ApiResult result, ApiStatus response) {
        super(response.toString());
        this.request = result;
        this.response = response;
    }
}
