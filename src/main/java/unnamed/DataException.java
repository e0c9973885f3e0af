package unnamed;

/**
 * Thrown when the local database could not be read or changed as asked.
 */
public class DataException extends Exception {
    public DataException(String message) {
        super(message);
    }
}
