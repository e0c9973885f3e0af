package unnamed;

/**
 * Thrown when data could not be fetched from the server or read from the local store.
 */
public class FetchException extends Exception {
    public FetchException(String message) {
        super(message);
    }
}
