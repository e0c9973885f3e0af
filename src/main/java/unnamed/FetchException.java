package unnamed;

/**
 * Thrown when data could not be fetched from the server or read from the local store.
 */
public class DataException extends Exception {
    public DataException(String message) {
        super(message);
    }
}
