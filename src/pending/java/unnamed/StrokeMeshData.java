/*
 * Builds stroke geometry for polylines and, optionally, triangles for records, both placed
 * relative to the tile's minimum corner shifted by the options' offsets. When tolerance is
 * positive, each polyline is first simplified in one sliding pass: a point within tolerance of the
 * next is merged with it into a weighted average, and a result with a different point count
 * replaces the original. The line then goes to GeometryBuilder.addStroke with widths exchanged
 * under swapAxes, filling positions, indices and texCoords. When closed is set and the records
 * count any vertices, each record triangle goes to outPositions with matching outTexCoords;
 * otherwise both are null.
 */
package unnamed;

import java.util.List;

final class StrokeMeshData
{
    public final DotRenderer   positions;
    public final EdgeBuffer    texCoords;
    public final ColorBuffer  indices;
    public final DotRenderer   outPositions;
    public final EdgeBuffer    outTexCoords;
    public final int                flags;

    public StrokeMeshData(Bounds origin, List paths, List records, StrokeMeshOptions options)
    {
        int vertexCount = GeometryBuilder.countVertices(paths);
        this.positions  = new DotRenderer(vertexCount);
        this.texCoords  = new EdgeBuffer(vertexCount);
        this.indices    = new ColorBuffer(GeometryBuilder.countIndices(paths));

        for (Object obj : paths) {
            ScreenPolyline polyline = (ScreenPolyline)obj;

            // The camera origin is the tile's minimum corner shifted by the truncated offsets;
            // e.g. offsetX 2.9 adds 2.
            ScreenPoint camera = new ScreenPoint(
                origin.min.x + (int)options.offsetX,
                origin.min.y + (int)options.offsetY);
            int scale = origin.getWidth();
            int shift = (options.swapAxes ? 65536 : 0);
            int bias  = (options.swapAxes ? 0  : 65536);

            if(options.tolerance > 0.0F)
            {
                float scratch = options.tolerance;
                boolean depth = polyline.isClosed();
                int offset = polyline.coords.length / 2;
                int i = offset - 1;

                label0: {
                    // Two or fewer points, or a closed line of three, are left unsimplified.
                    if(offset <= 2 || scratch <= 0.0F)
                        break label0;
                    if(offset <= 3 && depth)
                        break label0;
                    PolylineBuilder simplified = new PolylineBuilder(offset);
                    // The window prev, current, next, after-next starts at points 0 to 3 for an
                    // open line; for a closed one it starts at i-2, so it wraps through point 0.
                    int flat = depth ? i - 1 : 1;
                    int stroke = (flat - 1) * 2;
                    int slope = flat * 2;
                    int dot = (flat + 1) % offset * 2;
                    int accumulator = (flat + 2) % offset * 2;
                    ScreenPoint projected = new ScreenPoint(polyline.coords[stroke], polyline.coords[stroke + 1]);
                    ScreenPoint mapped = new ScreenPoint(polyline.coords[slope], polyline.coords[slope + 1]);
                    ScreenPoint terminator = new ScreenPoint(polyline.coords[dot], polyline.coords[dot + 1]);
                    ScreenPoint clipped = new ScreenPoint(polyline.coords[accumulator], polyline.coords[accumulator + 1]);
                    ScreenPoint state = new ScreenPoint();
                    boolean strip = false;
                    // On a closed line, points i-1 and i lying within tolerance make the loop swap
                    // in the held start point near the end and skip point i.
                    if(depth)
                        strip = mapped.distance(terminator) <= scratch;
                    label1: {
                        if(!depth) {
                            simplified.addPoint(projected);
                            // With exactly three points, the middle one is kept only if it is
                            // farther than tolerance from both ends.
                            if(accumulator == 0) {
                                if(projected.distance(mapped) > scratch && mapped.distance(terminator) > scratch)
                                    simplified.addPoint(mapped);
                                simplified.addPoint(terminator);
                                break label1;
                            }
                            // Leading points within tolerance of the first are dropped by sliding
                            // the window; if that reaches the end, only the last one or two points
                            // follow the first.
                            while(projected.distance(mapped) <= scratch) {
                                accumulator += 2;
                                if(accumulator == offset * 2) {
                                    if(projected.distance(terminator) > scratch && terminator.distance(clipped) > scratch)
                                        simplified.addPoint(terminator);
                                    simplified.addPoint(clipped);
                                    break label1;
                                }
                                mapped.set(terminator);
                                terminator.set(clipped);
                                clipped.set(polyline.coords[accumulator], polyline.coords[accumulator + 1]);
                            }

                        }
                        // Each step loads the next point as after-next and either emits the
                        // current point or merges it with the next.
                        for(int count = accumulator; count < offset * 2; count += 2) {
                            clipped.set(polyline.coords[count], polyline.coords[count + 1]);
                            if(strip) {
                                if(count == (i - 1) * 2)
                                    clipped.set(state);
                                else
                                if(count == i * 2)
                                    continue;
                            }
                            float clamped = mapped.distance(terminator);
                            if(clamped > scratch) {
                                // On a closed line the first point is held in state instead of
                                // emitted, so the wrap-around can reuse it.
                                if(depth && count == accumulator) {
                                    state.set(mapped);
                                } else {
                                    simplified.addPoint(mapped);
                                }
                                projected.set(mapped);
                                mapped.set(terminator);
                                terminator.set(clipped);
                                continue;
                            }
                            // Too close: merge the two points, weighted by the neighbouring segment lengths
                            float mixed = projected.distance(mapped);
                            float lerp = terminator.distance(clipped);
                            // E.g. current (0,0) after an 18-long segment and next (2,0) before a
                            // 2-long one: weights 20 and 4 give x = (2*4 + 0*20)/24 ≈ 0.33,
                            // rounded to 0, so the merge leans toward the point with longer
                            // neighbouring segments.
                            double normalized = mixed + clamped;
                            double div = clamped + lerp;
                            double cached = mapped.x;
                            cached *= normalized;
                            double div2 = ((double)terminator.x * div + cached) / (normalized + div);
                            double x2 = mapped.y;
                            x2 *= normalized;
                            double div3 = ((double)terminator.y * div + x2) / (normalized + div);
                            mapped.set((int)Math.round(div2), (int)Math.round(div3));
                            if(depth && count == accumulator)
                                state.set(mapped);
                            // After a merge the previous point stays, so the merged point is
                            // compared again with the following point.
                            terminator.set(clipped);
                        }

                        // A closed line always emits its current point and repeats its first
                        // emitted point to close. An open line emits the current point only if it
                        // lies beyond tolerance of the last point, which is always added.
                        if(depth || mapped.distance(terminator) > scratch)
                            simplified.addPoint(mapped);
                        if(depth)
                            simplified.addPoint(new ScreenPoint(simplified.coords[0], simplified.coords[1]));
                        else
                            simplified.addPoint(terminator);
                        // A result with as many points as the input is discarded, and the original
                        // polyline is used.
                        if(simplified.count == offset)
                            break label0;
                    }
                    polyline = simplified.build();
                }
            }
            GeometryBuilder.getInstance().addStroke(polyline, options.swapAxes ? options.secondaryWidth : options.primaryWidth, options.swapAxes ? options.primaryWidth : options.secondaryWidth, camera, scale, shift, bias, this.positions, this.indices, this.texCoords);
        }

        // The total only decides whether the out buffers exist.
        int set = 0;
        for (Object item : records) {
            PrimitiveRecord record = (PrimitiveRecord) item;
            set += LabelLayer.countVertices(record);
        }

        if(options.closed && set > 0)
        {
            this.outPositions = new DotRenderer(set);
            this.outTexCoords = new EdgeBuffer(set);

            for (Object item : records) {
                PrimitiveRecord record = (PrimitiveRecord) item;
                if(!LabelLayer.hasTriangles(record)) continue;

                Strip geom = record.strip;
                int triangles = geom.getTriangleCount();
                if(triangles == 0) continue;

                int x = origin.min.x + (int)options.offsetX;
                int y = origin.min.y + (int)options.offsetY;
                ScreenPoint ref = new ScreenPoint(x, y);
                int zoom = origin.getWidth();

                ScreenPoint p0 = ((ScreenPoint[]) LabelLayer.scratch.get())[0];
                ScreenPoint p1 = ((ScreenPoint[]) LabelLayer.scratch.get())[1];
                ScreenPoint p2 = ((ScreenPoint[]) LabelLayer.scratch.get())[2];

                int index = 0;
                for(int tri = 0; tri < triangles; tri++)
                {
                    geom.getTriangle(tri, ref, p0, p1, p2);
                    this.outPositions.addVertex(p0, zoom);
                    this.outPositions.addVertex(p1, zoom);
                    this.outPositions.addVertex(p2, zoom);
                    index += 3;
                }
                // index grows by 3 per triangle, so a record with 4 triangles passes 12; the first
                // argument is 65536 under swapAxes and 0 otherwise.
                this.outTexCoords.addTexCoords(options.swapAxes ? 65536 : 0, 0, index);
            }
        }
        else
        {
            this.outPositions = null;
            this.outTexCoords = null;
        }
        this.flags = options.layer;
    }

}
