/*
 * Public-field holder for view event data; it has no build method, and its byte constructor is
 * public.
 */
package unnamed;

public final class ViewEventBuilder {
    public UserInterfaceType userInterfaceType;
    public DataSourceType dataSourceType;
    public int count;
    public ViewEventAction source;
    public int index;

    private ViewEventBuilder() {

    }

    public ViewEventBuilder(byte ignored) {
        this();
    }

}
