/*
 * Fills in an ErrorReport that starts from ErrorReport.DEFAULT_INSTANCE. Every setter calls
 * copyOnWrite before touching this.instance, then sets its presence bit in bitField0 and the
 * field, and returns this for chaining.
 */
package unnamed;

public final class ErrorReportBuilder extends MessageBuilder implements MessageOrBuilder {
    private ErrorReportBuilder() {
        super(ErrorReport.DEFAULT_INSTANCE);
    }

    /**
     * Sets bit 0x1 even when value is false, so an explicit false can be told apart from an unset
     * field.
     */
    public final ErrorReportBuilder setFatal(boolean value) {
        copyOnWrite();
        ErrorReport message = (ErrorReport) this.instance;
        message.bitField0 |= 1;
        message.fatal = value;
        return this;
    }

    /**
     * Takes a builder and stores the result of its build(); a null builder fails with
     * NullPointerException at that call, before bit 0x2 is set.
     */
    public final ErrorReportBuilder setDeviceContext(DeviceContextBuilder2 builderForValue) {
        copyOnWrite();
        ErrorReport message = (ErrorReport) this.instance;
        message.deviceContext = (DeviceContext2) builderForValue.build();
        message.bitField0 |= 2;
        return this;
    }

    public final ErrorReportBuilder setExceptionClass(String value) {
        copyOnWrite();
        ErrorReport message = (ErrorReport) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField0 |= 4;
        message.exceptionClass = value;
        return this;
    }

    public final ErrorReportBuilder setExceptionMessage(String value) {
        copyOnWrite();
        ErrorReport message = (ErrorReport) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField0 |= 8;
        message.exceptionMessage = value;
        return this;
    }

    /**
     * Stores value.number, so setExceptionType(OTHER_ERROR) writes 4 and sets bit 0x10.
     */
    public final ErrorReportBuilder setExceptionType(ExceptionType value) {
        copyOnWrite();
        ErrorReport message = (ErrorReport) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField0 |= 0x10;
        message.exceptionType = value.number;
        return this;
    }

    /**
     * Any long is accepted; no range or sign check is made.
     */
    public final ErrorReportBuilder setTimestampMillis(long value) {
        copyOnWrite();
        ErrorReport message = (ErrorReport) this.instance;
        message.bitField0 |= 0x20;
        message.timestampMillis = value;
        return this;
    }

    /**
     * Null is rejected after copyOnWrite, which leaves the field and bit 0x40 unchanged.
     */
    public final ErrorReportBuilder setStackTrace(String value) {
        copyOnWrite();
        ErrorReport message = (ErrorReport) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField0 |= 0x40;
        message.stackTrace = value;
        return this;
    }

    ErrorReportBuilder(byte unused) {
        this();
    }
}
