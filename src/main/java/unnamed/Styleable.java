package unnamed;

/**
 * Styleable attribute arrays and their indexes.
 */
public final class Styleable {
    public static final int anchorAttr = R.styleable.CoordinatorLayout_Layout_layout_anchor;
    public static final int anchorGravityAttr = R.styleable.CoordinatorLayout_Layout_layout_anchorGravity;
    public static final int behaviorAttr = R.styleable.CoordinatorLayout_Layout_layout_behavior;
    public static final int dodgeInsetEdgesAttr = R.styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges;
    public static final int gravityAttr = R.styleable.CoordinatorLayout_Layout_android_layout_gravity;
    public static final int insetEdgeAttr = R.styleable.CoordinatorLayout_Layout_layout_insetEdge;
    public static final int keylineAttr = R.styleable.CoordinatorLayout_Layout_layout_keyline;
    public static final int[] styleable = R.styleable.CoordinatorLayout_Layout;
}
