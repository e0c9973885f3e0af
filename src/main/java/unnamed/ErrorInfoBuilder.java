/*
 * Writes the error type and error code of an AutocompleteErrorInfo, each as an enum number. It
 * marks bits 1 << 2 and 1 << 3 in that message's bitField0.
 */
package unnamed;

public final class ErrorInfoBuilder extends MessageBuilder implements MessageOrBuilder
{
    private ErrorInfoBuilder()
    {
        super(AutocompleteErrorInfo.DEFAULT_INSTANCE);
    }

    public final ErrorInfoBuilder setErrorType(final CacheSource errorType)
    {
        copyOnWrite();
        final AutocompleteErrorInfo message = (AutocompleteErrorInfo) this.instance;
        // A null enum argument throws NullPointerException after copyOnWrite has already run.
        if (errorType == null)
        {
            throw new NullPointerException();
        }
        message.bitField0 |= 1 << 2;
        message.errorType = errorType.getNumber();
        return this;
    }

    public final ErrorInfoBuilder setErrorCode(final AutocompleteErrorCode errorCode)
    {
        copyOnWrite();
        AutocompleteErrorInfo message = (AutocompleteErrorInfo) this.instance;
        if (errorCode == null)
        {
            throw new NullPointerException();
        }
        message.bitField0 |= 1 << 3;
        // Here the number comes from the number field, while setErrorType reads getNumber().
        message.errorCode = errorCode.number;
        return this;
    }

    /**
     * Package-visible constructor that delegates to the private one.
     */
    ErrorInfoBuilder(byte unused) {
        this();
    }
}
