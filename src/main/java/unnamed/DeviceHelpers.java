/*
 * Holds no members; the private constructor blocks instantiation from outside.
 */
package unnamed;

public final class DeviceHelpers
{
    private DeviceHelpers() {
    }
}
