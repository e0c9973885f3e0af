/*
 * Callback interface with a single no-argument onComplete hook.
 */
package unnamed;

public interface Completable
{
    void onComplete();
}
