/*
 * Builds the SessionClientContext attached to each logged ComponentEvent from a client id string
 * and the current Envelope. The envelope's width, read as a ClientId code, sets both the device
 * category and the platform field. Its depth, read as a ClientProduct code, sets the product.
 * Device type is always ANDROID_PHONE and platform type NATIVE.
 */
package unnamed;

public final class ClientLogEventFactory {
    /**
     * Dereferences the envelope at once, so callers must pass a non-null one.
     */
    public static SessionClientContext createClientLogEvent(String str, Envelope envelope) {
        DeviceContextBuilder deviceContextBuilder = DeviceContext.newBuilder().setDeviceType(ClientDeviceType.ANDROID_PHONE);
        int width = envelope.getWidth();
        ClientApplication application;
        // Groups client codes into categories. For example, a code decoding to MAPS_ETA_SHARING
        // yields MAPS, and any ClientId constant not listed here falls to PEOPLE_PLAYGROUND.
        switch (ClientId.fromCode(width)) {
            case PHOTOS:
            case PHOTOS_EASY_SHARING:
            case PHOTOS_SUGGESTED_SHARING:
            case PHOTOS_IANTS_ONLY:
            case PHOTOS_SUGGESTED_SHARING_IANTS_ONLY:
                application = ClientApplication.PHOTOS;
                break;
            case WALLET_REQUEST:
            case WALLET_SEND:
                application = ClientApplication.WALLET;
                break;
            case TRIPS:
                application = ClientApplication.TRIPS;
                break;
            case MAPS_LOCATION_SHARING:
            case MAPS_JOURNEY_SHARING:
            case MAPS_CAR_JOURNEY_SHARING:
            case MAPS_ETA_SHARING:
            case MAPS_PLACE_SHARING:
            case MAPS_PLACE_IN_APP_SHARING:
            case MAPS_PLAN_SHARING:
            case MAPS_OTHER_SHARING:
            case MAPS_OTHER_IN_APP_SHARING:
                application = ClientApplication.MAPS;
                break;
            case NEWS:
                application = ClientApplication.PLAY_NEWSSTAND;
                break;
            case GALLERY_SHARE:
                application = ClientApplication.IMPROV;
                break;
            case ANDROID_EMERGENCY:
                application = ClientApplication.ANDROID_EMERGENCY;
                break;
            case SOCIETY:
                application = ClientApplication.SOCIETY;
                break;
            case MY_BUSINESS:
                application = ClientApplication.VEGA;
                break;
            case JAMBOARD:
                application = ClientApplication.JAM;
                break;
            default:
                application = ClientApplication.PEOPLE_PLAYGROUND;
                break;
        }
        DeviceContext deviceContext = (DeviceContext) deviceContextBuilder.setDeviceCategory(application).setPlatformType(ClientPlatformType.NATIVE).build();
        // The width is decoded again here, so category and platform both come from the same width
        // value.
        return (SessionClientContext) SessionClientContext.newBuilder().setDetails(deviceContext).setPlatform(ClientId.fromCode(envelope.getWidth())).setClientId(str).setProduct(ClientProduct.fromCode(envelope.getDepth())).build();
    }

    private ClientLogEventFactory() {
    }
}
