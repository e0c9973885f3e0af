/*
 * Four platform constants, each with a wireName equal to its constant name.
 */
package unnamed;

public enum PlatformType {
    ANDROID_LIB("ANDROID_LIB"),
    GWT("GWT"),
    J2CL("J2CL"),
    JRE("JRE");

    public final String wireName;

    PlatformType(String str) {
        this.wireName = str;
    }
}
