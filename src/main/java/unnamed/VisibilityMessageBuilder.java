/*
 * Builder that edits a VisibilityMessage. It starts from the default instance, and each setter
 * calls copyOnWrite before writing to this.instance. Each setter stores the value, sets that
 * field's presence bit and returns this for chaining. Null bounds or visibility throw
 * NullPointerException.
 */
package unnamed;

/**
 * Builder for {@link VisibilityMessage}.
 *
 */
public final class VisibilityMessageBuilder extends MessageBuilder implements MessageOrBuilder
{
    private VisibilityMessageBuilder()
    {
        super(VisibilityMessage.DEFAULT_INSTANCE);
    }

    /**
     * Sets the builder bounds_ value.
     */
    public final VisibilityMessageBuilder setBounds(LatLng2 bounds)
    {
        copyOnWrite();
        VisibilityMessage message = (VisibilityMessage) this.instance;
        // The null check runs after copyOnWrite but before any field or bit changes, so a rejected
        // call leaves the values unchanged.
        if (bounds == null)
        {
            throw new NullPointerException();
        }
        message.bounds_ = bounds;
        message.bitField0_ |= 1;
        return this;
    }

    /**
     * Sets the builder width_ value.
     */
    public final VisibilityMessageBuilder setWidth(int value)
    {
        copyOnWrite();
        VisibilityMessage message = (VisibilityMessage) this.instance;
        // The bit is set even for 0, which is how an explicit zero width differs from an unset
        // one.
        message.bitField0_ |= 2;
        message.width_ = value;
        return this;
    }

    /**
     * Sets the builder visibility_ value.
     */
    public final VisibilityMessageBuilder setVisibility(Visibility visibility)
    {
        copyOnWrite();
        VisibilityMessage message = (VisibilityMessage) this.instance;
        if (visibility == null)
        {
            throw new NullPointerException();
        }
        message.bitField0_ |= 4;
        // The enum's numeric value is stored, and getVisibility maps it back.
        message.visibility_ = visibility.value;
        return this;
    }

    /* synthetic */ VisibilityMessageBuilder(byte b)
    {
        // VisibilityMessage's dynamicMethod uses this constructor; the byte is ignored.
        this();
    }
}
