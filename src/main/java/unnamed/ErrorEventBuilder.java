/*
 * Mutable field holder for ErrorEvent; build() validates through the ErrorEvent constructor and
 * returns a new event on each call.
 */
package unnamed;

public final class ErrorEventBuilder {
    public UserInterfaceType userInterfaceType;
    public DataSourceType dataSourceType;
    public int count;
    public ContactDataType contactDataType;
    public ErrorReason errorReason;

    private ErrorEventBuilder() {

    }

    public final ErrorEvent build() {
        return new ErrorEvent(this);
    }

    ErrorEventBuilder(byte ignored) {
        this();
    }

}
