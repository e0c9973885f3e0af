/*
 * Callback interface with one method taking a single result object.
 */
package unnamed;

public interface TaskCallback {
    void onResult(Object result);
}
