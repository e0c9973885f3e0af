/*
 * Single no-argument completion callback.
 */
package unnamed;

public interface SwipeCompleteListener {
    void onComplete();
}
