/*
 * Listener whose onResult ignores every event it receives.
 */
package unnamed;

final class NoOpResultListener extends ResultListener {
    @Override
    public final void onResult(ResultEvent resultEvent) {
    }
}
