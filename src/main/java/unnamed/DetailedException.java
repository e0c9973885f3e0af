/*
 * Checked exception that carries an ApiStatus in its public details field alongside its message.
 */
package unnamed;

public final class DetailedException extends Exception {
    public final ApiStatus details;

    public DetailedException(String str, ApiStatus apiStatus) {
        super(str);
        this.details = apiStatus;
    }
}
