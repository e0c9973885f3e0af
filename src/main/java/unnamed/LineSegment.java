/*
 * Mutable holder for the start and end coordinates of one segment.
 */
package unnamed;

final class LineSegment {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
}
