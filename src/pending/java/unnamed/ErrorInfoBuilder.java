package unnamed;

public final class ErrorInfoBuilder extends meb implements mfu
{
    private ErrorInfoBuilder()
    {
        super(ErrorInfo2.DEFAULT_INSTANCE);
    }

    public final ErrorInfoBuilder setErrorType(final CacheSource errorType)
    {
        e();
        final ErrorInfo2 message = (ErrorInfo2) this.b;
        if (errorType == null)
        {
            throw new NullPointerException();
        }
        message.bitField0 |= 1 << 2;
        message.errorType = errorType.number;
        return this;
    }

    public final ErrorInfoBuilder setErrorCode(final ErrorCode2 errorCode)
    {
        e();
        ErrorInfo2 message = (ErrorInfo2) this.b;
        if (errorCode == null)
        {
            throw new NullPointerException();
        }
        message.bitField0 |= 1 << 3;
        message.errorCode = errorCode.number;
        return this;
    }

    ErrorInfoBuilder(byte unused) {
        this();
    }
}
