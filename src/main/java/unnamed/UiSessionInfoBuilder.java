/*
 * Builder for UiSessionInfo. Each setter calls copyOnWrite, updates one field and its presence
 * bit, and returns itself for chaining.
 */
package unnamed;

public final class UiSessionInfoBuilder extends MessageBuilder implements MessageOrBuilder {
    private UiSessionInfoBuilder() {
        super(UiSessionInfo.DEFAULT_INSTANCE);
    }

    public final UiSessionInfoBuilder setCount(int value) {
        this.copyOnWrite();
        UiSessionInfo instance = (UiSessionInfo)this.instance;
        instance.bitField0 |= 4;
        instance.count = value;
        return this;
    }

    /**
     * Rejects null after copyOnWrite has run. It stores the enum's int value rather than the
     * constant, with bit 2.
     */
    public final UiSessionInfoBuilder setDataSourceType(DataSourceTypeProto value) {
        this.copyOnWrite();
        UiSessionInfo instance = (UiSessionInfo)this.instance;
        if(value == null) {
            throw new NullPointerException();
        }

        instance.dataSourceType = value.value;
        instance.bitField0 |= 2;
        return this;
    }

    /**
     * Same pattern as the data source setter, using bit 1.
     */
    public final UiSessionInfoBuilder setUserInterfaceType(UserInterfaceTypeProto value) {
        this.copyOnWrite();
        UiSessionInfo instance = (UiSessionInfo)this.instance;
        if(value == null) {
            throw new NullPointerException();
        }

        instance.bitField0 |= 1;
        instance.userInterfaceType = value.value;
        return this;
    }

    /**
     * The ignored byte parameter lets UiSessionInfo.dynamicMethod create builders while the
     * no-argument constructor stays private.
     */
    UiSessionInfoBuilder(byte b) {
        this();
    }
}
