/*
 * Gives the shape-appearance styleable arrays and their attribute indexes names in one class, each
 * taken from R.styleable. The int[] arrays are attribute sets of the kind passed to
 * obtainStyledAttributes, and the int constants index into the matching array.
 */
package unnamed;

/**
 * Styleable attribute arrays and their indexes.
 */
public final class ShapeAttrs {
    /**
     * The corner indexes below belong to SHAPE_APPEARANCE_ATTRS. ShapeFactory.createCorner treats
     * a family value of 1 as cut and any other value as rounded.
     */
    public static final int CORNER_FAMILY = R.styleable.SHAPE_APPEARANCE_ATTRS_cornerFamily;
    public static final int CORNER_FAMILY_BOTTOM_LEFT = R.styleable.SHAPE_APPEARANCE_ATTRS_cornerFamilyBottomLeft;
    public static final int CORNER_FAMILY_BOTTOM_RIGHT = R.styleable.SHAPE_APPEARANCE_ATTRS_cornerFamilyBottomRight;
    public static final int CORNER_FAMILY_TOP_LEFT = R.styleable.SHAPE_APPEARANCE_ATTRS_cornerFamilyTopLeft;
    public static final int CORNER_FAMILY_TOP_RIGHT = R.styleable.SHAPE_APPEARANCE_ATTRS_cornerFamilyTopRight;
    public static final int CORNER_SIZE = R.styleable.SHAPE_APPEARANCE_ATTRS_cornerSize;
    public static final int CORNER_SIZE_BOTTOM_LEFT = R.styleable.SHAPE_APPEARANCE_ATTRS_cornerSizeBottomLeft;
    public static final int CORNER_SIZE_BOTTOM_RIGHT = R.styleable.SHAPE_APPEARANCE_ATTRS_cornerSizeBottomRight;
    public static final int CORNER_SIZE_TOP_LEFT = R.styleable.SHAPE_APPEARANCE_ATTRS_cornerSizeTopLeft;
    public static final int CORNER_SIZE_TOP_RIGHT = R.styleable.SHAPE_APPEARANCE_ATTRS_cornerSizeTopRight;
    /**
     * This is the same array object as R.styleable.MATERIAL_SHAPE, not a copy. SHAPE_APPEARANCE
     * and SHAPE_APPEARANCE_OVERLAY index into it.
     */
    public static final int[] MATERIAL_SHAPE = R.styleable.MATERIAL_SHAPE;
    public static final int SHAPE_APPEARANCE = R.styleable.MATERIAL_SHAPE_shapeAppearance;
    public static final int[] SHAPE_APPEARANCE_ATTRS = R.styleable.SHAPE_APPEARANCE_ATTRS;
    public static final int SHAPE_APPEARANCE_OVERLAY = R.styleable.MATERIAL_SHAPE_shapeAppearanceOverlay;
}
