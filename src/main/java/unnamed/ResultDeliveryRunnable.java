/*
 * Posted on the UI thread after a successful fetch, it passes the fetched items and the original
 * callback to the fragment's loadContactImages, reaching the fragment through the
 * PeopleFetchCallback that built it.
 */
package unnamed;

final class ResultDeliveryRunnable implements Runnable {
    public final PeopleFetchCallback outer;
    public final SelectionCallback callback;
    public final Iterable items;

    @Override
    public final void run() {
        final PeopleFetchCallback outer = this.outer;
        final SelectionCallback callback = this.callback;
        final Iterable items = this.items;
        outer.host.loadContactImages(callback, items);
    }

    ResultDeliveryRunnable(final PeopleFetchCallback outer, final SelectionCallback callback, final Iterable items) {
        this.outer = outer;
        this.callback = callback;
        this.items = items;
    }
}
