/*
 * Interpolates between two arrays of path commands for an Android animator, blending each numeric
 * parameter linearly by the animation fraction. Results are written into one cached array, which
 * is reused while it stays compatible with the start value.
 */
package unnamed;

import android.animation.TypeEvaluator;

final class PathDataEvaluator implements TypeEvaluator
{
    public PathData[] cachedPathData;
    
    @Override
    public final Object evaluate(final float n, final Object o, final Object o2) {
        final PathData[] array = (PathData[])o;
        final PathData[] array2 = (PathData[])o2;
        if (!PathDataUtils.canInterpolate(array, array2)) {
            throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
        }
        // The cache is replaced by a deep copy only when it no longer matches the start value.
        if (!PathDataUtils.canInterpolate(this.cachedPathData, array)) {
            this.cachedPathData = PathDataUtils.deepCopy(array);
        }
        for (int i = 0; i < array.length; ++i) {
            final PathData pathData = this.cachedPathData[i];
            final PathData pathData2 = array[i];
            final PathData pathData3 = array2[i];
            pathData.type = pathData2.type;
            for (int j = 0; j < pathData2.params.length; ++j) {
                // Example: start 10, end 20 and n 0.25 give 10*0.75 + 20*0.25 = 12.5.
                pathData.params[j] = pathData2.params[j] * (1.0f - n) + pathData3.params[j] * n;
            }
        }
        // The same array is returned on every call, so keep a copy if an earlier result must
        // survive the next call.
        return this.cachedPathData;
    }
}
