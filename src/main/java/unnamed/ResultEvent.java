/*
 * Wraps a LoadStatus; the of method builds the RefreshDataResponse implementation.
 */
package unnamed;

public abstract class ResultEvent {
    ResultEvent() {
    }

    public static ResultEvent of(LoadStatus loadStatus) {
        return new RefreshDataResponse(loadStatus);
    }

    public abstract LoadStatus getResult();
}
