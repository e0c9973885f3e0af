/*
 * Lists the products a sharing client can belong to. The constants carry only names and
 * declaration order.
 */
package unnamed;

/** Product a sharing client belongs to. */
public enum ProductApp {
    ALLO,
    ANDROID_EMERGENCY,
    CHROMECAST,
    DRIVE,
    DYNAMITE,
    EMERGENCY_ASSIST,
    GMAIL,
    GOOGLE_VOICE,
    IMPROV,
    JAM,
    MAPS,
    NANDHI,
    PAISA,
    PEOPLE_PLAYGROUND,
    PHOTOS,
    PLAY_NEWSSTAND,
    SOCIETY,
    TRIPS,
    UNICORN,
    VEGA,
    WALLET
}
