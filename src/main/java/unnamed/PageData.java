package unnamed;

/**
 * Data of a tabbed page.
 */
public final class PageData {
    /**
     * TabPageFragment treats any non-null PageData as having data.
     */
    public EventLogger pageInfo;

    public boolean loaded;

    public ImageLoader photoModel;
    public LoadingController pageSource;
}
