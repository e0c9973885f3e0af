/*
 * Ways of expressing spacing; SpacingSpec pairs one of these with a numeric value.
 */
package unnamed;

public enum SpacingMode {
    NONE,
    FIXED_PIXEL,
    FIXED_DOMAIN,
    FIXED_PERCENT_OF_STEP,
    STYLE_ASSIGNED_PERCENT_OF_STEP,
    FIXED_PIXEL_SPACE_FROM_STEP
}
