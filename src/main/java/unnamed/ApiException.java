/*
 * Checked exception for failed API calls. Only the method/ErrorResponse constructor fills
 * errorDetails; it stays null after the other two constructors.
 */
package unnamed;

public class ApiException extends Exception {
    public ErrorResponse errorDetails;

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApiException(String method, ErrorResponse errorDetails) {
        super(method);
        this.errorDetails = errorDetails;
    }

    public ApiException(String message) {
        super(message);
    }
}
