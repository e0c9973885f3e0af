/*
 * Callback for ResultEvents; NO_OP is a shared listener that ignores them.
 */
package unnamed;

public abstract class ResultListener {

    @Deprecated
    public static final ResultListener NO_OP = new NoOpResultListener();

    public abstract void onResult(ResultEvent resultEvent);
}
