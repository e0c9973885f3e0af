/*
 * Fields shared by every logged event, which EventLoggerImpl copies into the session info.
 */
package unnamed;

public interface LoggableEvent {
    UserInterfaceType getUserInterfaceType();

    DataSourceType getDataSourceType();

    int getCount();
}
