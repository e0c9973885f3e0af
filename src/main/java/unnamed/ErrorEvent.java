/*
 * Error record for SendKitEventLogger, built through ErrorEventBuilder. The logger maps its
 * contact data type and its reason to an error label and an error cause by number.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class ErrorEvent implements LoggableEvent {
    public UserInterfaceType userInterfaceType;
    public DataSourceType dataSourceType;
    public int count;
    public ContactDataType contactDataType;
    public ErrorReason errorReason;

    /**
     * All four enum fields are required, and checkNotNull throws NullPointerException for any
     * missing one; count may stay 0. The fields are not final, so they can still be reassigned
     * after construction.
     */
    ErrorEvent(ErrorEventBuilder builder) {
        this.userInterfaceType = Preconditions.checkNotNull(builder.userInterfaceType);
        this.dataSourceType = Preconditions.checkNotNull(builder.dataSourceType);
        this.count = builder.count;
        this.contactDataType = Preconditions.checkNotNull(builder.contactDataType);
        this.errorReason = Preconditions.checkNotNull(builder.errorReason);
    }

    @Override
    public final UserInterfaceType getUserInterfaceType() {
        return userInterfaceType;
    }

    @Override
    public final DataSourceType getDataSourceType() {
        return dataSourceType;
    }

    @Override
    public final int getCount() {
        return count;
    }

    public static final ErrorEventBuilder newBuilder() {
        return new ErrorEventBuilder((byte) 0);
    }

}
