/*
 * Builds the per-edge limiters DockLayout reads while measuring: each start field gets a
 * MarginLimiter from the start value and each end field one from the end value.
 */
package unnamed;

import android.content.Context;

final class DockSpec {
    public IntLimiter topStart;
    public IntLimiter topEnd;
    public IntLimiter rightStart;
    public IntLimiter rightEnd;
    public IntLimiter bottomStart;
    public IntLimiter bottomEnd;
    public IntLimiter leftStart;
    public IntLimiter leftEnd;

    private DockSpec() {
        super();
    }

    static DockSpec create(Context cx, int startDP, int endDP) {
        // The DensityUtils.dpToPx results are truncated to int.
        final int startPX = (int) DensityUtils.dpToPx(cx, startDP);
        final int endPX = (int) DensityUtils.dpToPx(cx, endDP);
        final IntLimiter startOffsetFunc = new MarginLimiter(startPX);
        final IntLimiter endOffsetFunc = new MarginLimiter(endPX);
        final DockSpec dockSpec = new DockSpec();
        // The four start fields share one limiter instance and the four end fields another;
        // assigning a new limiter to one field changes only that edge.
        dockSpec.topStart = startOffsetFunc;
        dockSpec.topEnd = endOffsetFunc;
        dockSpec.rightStart = startOffsetFunc;
        dockSpec.rightEnd = endOffsetFunc;
        dockSpec.bottomStart = startOffsetFunc;
        dockSpec.bottomEnd = endOffsetFunc;
        dockSpec.leftStart = startOffsetFunc;
        dockSpec.leftEnd = endOffsetFunc;
        return dockSpec;
    }
}
