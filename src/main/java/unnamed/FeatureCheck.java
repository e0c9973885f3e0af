/*
 * Single yes-or-no check; SendKitComponents.getFeatureCheck hands one out.
 */
package unnamed;

public interface FeatureCheck
{
    boolean isEnabled();
}
