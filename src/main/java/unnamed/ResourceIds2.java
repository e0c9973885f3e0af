/*
 * Holds one integer resource id as a compile-time constant.
 */
package unnamed;

public final class ResourceIds2 {
   public static final int resourceId = 2130771994;
}
