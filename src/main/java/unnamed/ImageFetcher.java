package unnamed;

/**
 * A piece of code that fetches an image for a particular item.
 */
public interface ImageFetcher
{
    void start();
    void stop();
    void fetch(Object item, int size, BitmapCallback callback);
}
