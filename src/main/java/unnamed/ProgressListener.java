/*
 * Receives progress updates as a float value.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(float progress);
}
