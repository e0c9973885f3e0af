/*
 * Fills in a ClientInfo through chained setters that each return the same builder. Every setter
 * first calls copyOnWrite, then writes one field of the wrapped instance and ORs that field's bit
 * into flags, so presence is kept even when the value equals the default. For example,
 * setApiVersion(3) followed by setTouchEnabled(true) leaves flags at 0x1 | 0x80 = 0x81. Setters
 * that take objects throw NullPointerException on null and leave the fields unchanged.
 */
package unnamed;

public final class ClientInfoBuilder extends MessageBuilder implements MessageOrBuilder
{
    private ClientInfoBuilder() {
        // Seeded with the shared default instance, which is why each setter calls copyOnWrite
        // before it writes.
        super(ClientInfo.DEFAULT_INSTANCE);
    }

    /**
     * Reads the wrapped instance directly without copying; before any setter runs this gives the
     * default's 1.
     */
    public final int getApiVersion() {
        return ((ClientInfo)this.instance).apiVersion;
    }

    public final ClientInfoBuilder setClientId(final String clientId) {
        // Runs before the null check, so a null argument still triggers the copy while leaving
        // every field as it was.
        this.copyOnWrite();
        final ClientInfo clientInfo = (ClientInfo)this.instance;
        if (clientId == null) {
            throw new NullPointerException();
        }
        // The bit is set even for an empty string, so an empty clientId still counts as present.
        clientInfo.flags |= 0x2;
        clientInfo.clientId = clientId;
        return this;
    }

    public final ClientInfoBuilder setTouchEnabled(final boolean touchEnabled) {
        this.copyOnWrite();
        final ClientInfo clientInfo = (ClientInfo)this.instance;
        clientInfo.flags |= 0x80;
        clientInfo.touchEnabled = touchEnabled;
        return this;
    }

    public final ClientInfoBuilder setApiVersion(final int apiVersion) {
        this.copyOnWrite();
        final ClientInfo clientInfo = (ClientInfo)this.instance;
        clientInfo.flags |= 0x1;
        clientInfo.apiVersion = apiVersion;
        return this;
    }

    public final ClientInfoBuilder setDeviceType(final DeviceType deviceType) {
        this.copyOnWrite();
        final ClientInfo clientInfo = (ClientInfo)this.instance;
        if (deviceType == null) {
            throw new NullPointerException();
        }
        clientInfo.flags |= 0x200;
        // Stores the enum's number rather than the enum, so the message keeps a plain int.
        clientInfo.deviceType = deviceType.value;
        return this;
    }

    public final ClientInfoBuilder setRenderer(final RendererType rendererType) {
        this.copyOnWrite();
        final ClientInfo clientInfo = (ClientInfo)this.instance;
        if (rendererType == null) {
            throw new NullPointerException();
        }
        clientInfo.flags |= 0x4;
        clientInfo.renderer = rendererType.value;
        return this;
    }

    public final ClientInfoBuilder setPlatform(final Platform platform) {
        this.copyOnWrite();
        final ClientInfo clientInfo = (ClientInfo)this.instance;
        if (platform == null) {
            throw new NullPointerException();
        }
        clientInfo.flags |= 0x1000;
        // Works like the other enum setters but reads the number through getNumber.
        clientInfo.platform = platform.getNumber();
        return this;
    }

    public final ClientInfoBuilder setClientVersion(final String clientVersion) {
        this.copyOnWrite();
        final ClientInfo clientInfo = (ClientInfo)this.instance;
        if (clientVersion == null) {
            throw new NullPointerException();
        }
        clientInfo.flags |= 0x8;
        clientInfo.clientVersion = clientVersion;
        return this;
    }

    public final ClientInfoBuilder setHighDpi(final boolean highDpi) {
        this.copyOnWrite();
        final ClientInfo clientInfo = (ClientInfo)this.instance;
        clientInfo.flags |= 0x800;
        clientInfo.highDpi = highDpi;
        return this;
    }

    public final ClientInfoBuilder setScreenDensity(final int screenDensity) {
        this.copyOnWrite();
        final ClientInfo clientInfo = (ClientInfo)this.instance;
        clientInfo.flags |= 0x10;
        clientInfo.screenDensity = screenDensity;
        return this;
    }

    public final ClientInfoBuilder setDeviceModel(final String deviceModel) {
        this.copyOnWrite();
        final ClientInfo clientInfo = (ClientInfo)this.instance;
        if (deviceModel == null) {
            throw new NullPointerException();
        }
        clientInfo.flags |= 0x100;
        clientInfo.deviceModel = deviceModel;
        return this;
    }

    public final ClientInfoBuilder setScreenWidth(final int screenWidth) {
        this.copyOnWrite();
        final ClientInfo clientInfo = (ClientInfo)this.instance;
        clientInfo.flags |= 0x20;
        clientInfo.screenWidth = screenWidth;
        return this;
    }

    public final ClientInfoBuilder setScreenHeight(final int screenHeight) {
        this.copyOnWrite();
        final ClientInfo clientInfo = (ClientInfo)this.instance;
        clientInfo.flags |= 0x40;
        clientInfo.screenHeight = screenHeight;
        return this;
    }

    /**
     * Package-private entry used by ClientInfo.dynamicMethod, because the no-argument constructor
     * is private; the byte is ignored.
     */
    ClientInfoBuilder(final byte b) {
        this();
    }
}
