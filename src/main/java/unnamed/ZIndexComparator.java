/*
 * Orders layers by ascending Z-index; layers with equal Z-index are ordered by their ID strings,
 * so ties still sort deterministically.
 */
package unnamed;

import java.util.Comparator;

final class ZIndexComparator implements Comparator<OverlayLayer> {
    @Override
    public int compare(OverlayLayer layer1, OverlayLayer layer2) {
        final float z1 = layer1.getZIndex();
        final float z2 = layer2.getZIndex();
        final int cmp = Float.compare(z1, z2);
        return (cmp != 0) ? cmp : layer1.getId().compareTo(layer2.getId());
    }
}
