/*
 * Builds a tile's mesh of wide polylines as one quad per segment plus triangles at bends, kept in
 * vertex, color, texture-coordinate and index buffers. build walks the feature iterator twice. The
 * first pass sizes the buffers and collects the referenced names, stopping at the first
 * non-polyline record or at a feature that would pass 4096 vertices. The second pass resets the
 * iterator and appends each polyline through addFeature. draw renders the same indices in up to
 * two passes, first textured and then with per-vertex colors.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

public final class TrailMesh extends RenderableBase {
   /**
    * When set, draw moves the color buffer's offset before binding it.
    */
   public static volatile boolean wireframe;
   public static final float SQRT_2 = (float)Math.sqrt(2.0D);
   /**
    * Tile whose startTime decides in draw whether the texture scaling is applied.
    */
   public final WorldTile renderContext;
   public final DotRenderer vertexBuffer;
   public final FillBuffer colorBuffer;
   public final EdgeBuffer texCoordBuffer;
   public final ColorBuffer indexBuffer;

   public static TrailMesh build(WorldTile tile, String[] names, FeatureIterator features) {
      HashSet usedNames = new HashSet();
      BufferSizes sizes = new BufferSizes((byte)0);
      // mark here and reset after the loop let the second pass start again from the same record
      // the first pass started at.
      features.mark();

      while(features.hasNext()) {
         FeatureRecord record = (FeatureRecord)features.next();
         if(!(record instanceof PolylineFeature)) {
            break;
         }

         PolylineFeature feature = (PolylineFeature)record;
         // n points take 2n coordinates and form n-1 segments; for example 5 points give 10
         // coordinates and 4 segments.
         int segmentCount = feature.polyline.coords.length / 2 - 1;
         boolean fits;
         // Each segment needs four vertices; at 4090 counted vertices a 2-segment feature needing
         // 8 does not fit and ends the pass.
         if(sizes.vertexCount + (segmentCount << 2) > 4096) {
            fits = false;
         } else {
            sizes.vertexCount += segmentCount << 2;
            // Two triangles per segment plus one join between neighbouring segments, three indices
            // each; 4 segments give (8 + 3) * 3 = 33.
            sizes.indexCount += (segmentCount * 2 + (segmentCount - 1)) * 3;
            fits = true;
         }

         if(!fits) {
            break;
         }

         int[] indices = record.getIndices();
         int indexCount = indices.length;

         for(int i = 0; i < indexCount; ++i) {
            int nameIndex = indices[i];
            // Indices outside the names array are skipped, and the set drops repeated names before
            // it goes to the base constructor.
            if(nameIndex >= 0 && nameIndex < names.length) {
               String name = names[nameIndex];
               usedNames.add(name);
            }
         }
      }

      features.reset();
      TrailMesh mesh = new TrailMesh(tile, sizes, usedNames);
      Bounds bounds = tile.getBounds();
      GeometryBuilder builder = GeometryBuilder.getInstance();

      while(features.hasNext()) {
         // Unlike the sizing pass, next is called only after the type check has passed.
         FeatureRecord record = features.peek();
         if(!(record instanceof PolylineFeature)) {
            break;
         }

         PolylineFeature feature = (PolylineFeature)record;
         mesh.addFeature(feature, bounds, builder);
         features.next();
      }

      return mesh;
   }

   /**
    * The index buffer is sized from indexCount and the other three buffers from vertexCount.
    */
   private TrailMesh(WorldTile renderContext, BufferSizes sizes, Set names) {
      super(names);
      this.renderContext = renderContext;
      this.vertexBuffer = new DotRenderer(sizes.vertexCount);
      this.colorBuffer = new FillBuffer(sizes.vertexCount);
      this.texCoordBuffer = new EdgeBuffer(sizes.vertexCount);
      this.indexBuffer = new ColorBuffer(sizes.indexCount);
   }

   /**
    * Simplifies the polyline with a tolerance of 1/256 of the tile width, then appends its quads
    * and joins with positions relative to bounds.min; features whose geometry has no segments add
    * nothing.
    */
   private void addFeature(PolylineFeature feature, Bounds bounds, GeometryBuilder builder) {
      ScreenPolyline polyline = feature.polyline.simplify(bounds.getWidth() / 256.0F);
      int segmentCount = polyline.coords.length / 2 - 1;
      int startVertex = this.vertexBuffer.getVertexCount();
      int quadVertices = segmentCount << 2;
      int requiredVertices = startVertex + quadVertices;
      ScreenPoint origin = bounds.min;
      int size = bounds.getWidth();
      Geometry2 geometry = feature.geometry;
      if(geometry.getSegmentCount() > 0) {
         float width = geometry.segments[0].width;
         int lastSegment = geometry.getSegmentCount() - 1;
         int colorIndex = geometry.segments[lastSegment].index;
         // Half width is tile size * first width * 1.25 / 256; size 256 and width 4 give 5.
         // Without flag 1 it is negated, which moves the quads to the other side and flips the
         // winding below.
         float halfWidth = (float)size * width * 1.25F / 256.0F;
         if(!FeatureFlags2.hasFlag(feature.flags, 1)) {
            halfWidth = -halfWidth;
         }

         // Grow the color buffer so it can hold every vertex of this feature.
         FillBuffer colors = this.colorBuffer;
         if(requiredVertices > colors.capacity) {
            // Four bytes per vertex; capacity 100 needing 130 grows to 200, or 800 bytes.
            int newCapacity = Math.max(requiredVertices, colors.capacity << 1);
            int byteCount = newCapacity * 4;
            if(colors.backing == null) {
               // Buffers of at least 4096 bytes that are not fixed size switch to an ArrayBuilder
               // backing; all others get a plain array copy, and fixed-size ones also log a
               // warning.
               if(byteCount >= 4096 && !colors.fixedSize) {
                  colors.backing = new ArrayBuilder(byteCount);
                  colors.backing.append(colors.data, colors.size);
                  colors.data = (byte[])colors.backing.array;
                  colors.size = colors.backing.length;
               } else {
                  if(colors.fixedSize && LogConfig.isLoggable("ColorBuffer", 5)) {
                     Log.w("ColorBuffer", "Attempt to grow fixed size buffer");
                  }

                  byte[] grown = new byte[byteCount];
                  System.arraycopy(colors.data, 0, grown, 0, colors.size);
                  colors.data = grown;
               }
            } else {
               colors.backing.grow(byteCount);
            }

            colors.capacity = newCapacity;
         }

         // Gives every quad vertex of this feature the last geometry segment's color index.
         this.colorBuffer.add(colorIndex, quadVertices);
         int widthClass = feature.widthClass;
         // Width class 1 gives 360, 2 gives 240, 3 gives 160 and any other 80, divided by the
         // first segment's width.
         float texScale = (widthClass != 1 ? widthClass != 2 ? widthClass != 3 ? 80.0F : 160.0F : 240.0F : 360.0F) / width;
         DotRenderer meshWriter = this.vertexBuffer;
         ColorBuffer indexWriter = this.indexBuffer;
         EdgeBuffer edgeWriter = this.texCoordBuffer;
         int pointCount = polyline.coords.length / 2;
         int segments = pointCount - 1;
         int firstVertex = meshWriter.getVertexCount();
         int vertexCount = segments * 4;
         // Scratch points come from the shared builder instance, so their contents are overwritten
         // on each call.
         ScreenPoint previous = builder.tmpStart;
         ScreenPoint current = builder.tmpEnd;
         ScreenPoint delta = builder.tmpDelta;
         ScreenPoint offset = builder.tmpOffset;
         ScreenPoint corner = builder.tmpCorner;
         meshWriter.reserveVertices(vertexCount);
         if(edgeWriter != null) {
            edgeWriter.reserveTexCoords(vertexCount);
         }

         // Starts from the first point, moved so the tile's min corner becomes the origin.
         polyline.getPointInto(0, previous);
         ScreenPoint.subtract(previous, origin, previous);
         int pointIndex = 1;
         float texCoord = 0.0F;

         // Emit one quad of four vertices per segment, offset sideways by the half width.
         while(pointIndex < pointCount) {
            polyline.getPointInto(pointIndex, current);
            ScreenPoint.subtract(current, origin, current);
            ScreenPoint.subtract(current, previous, delta);
            ScreenPoint.normal(delta, -halfWidth, offset);
            // Each quad is start, shifted start, shifted end, end; the index pass relies on base +
            // 0 to base + 3 following this order.
            meshWriter.addVertex(previous, size);
            ScreenPoint.add(previous, offset, corner);
            meshWriter.addVertex(corner, size);
            ScreenPoint.add(current, offset, corner);
            meshWriter.addVertex(corner, size);
            meshWriter.addVertex(current, size);
            if(edgeWriter != null) {
               // u is 0 on the unshifted edge and 1 on the shifted one, and v advances by the
               // segment length in tile units times texScale.
               float step = delta.length() / (float)size * texScale;
               edgeWriter.addVertex(0.0F, texCoord);
               edgeWriter.addVertex(1.0F, texCoord);
               texCoord += step;
               edgeWriter.addVertex(1.0F, texCoord);
               edgeWriter.addVertex(0.0F, texCoord);
            }

            ++pointIndex;
            // Swapping reuses the end point as the next start without copying it; previous then
            // holds the latest point.
            ScreenPoint swap = current;
            current = previous;
            previous = swap;
         }

         int triangles = segments * 2;
         int joins = segments - 1;
         // Reserves the same count the sizing formula gives: (2s + s - 1) * 3.
         indexWriter.reserveIndices((triangles + joins) * 3);
         // These alias scratch points the finished vertex loop used, and previous and current are
         // reloaded here from untranslated points, which the edge differences do not depend on.
         ScreenPoint next = builder.tmpDelta;
         ScreenPoint firstEdge = builder.tmpOffset;
         ScreenPoint secondEdge = builder.tmpCorner;

         for(int segment = 0; segment < segments; ++segment) {
            int base = firstVertex + (segment << 2);
            // Negating halfWidth mirrors the quad, so the reversed index order keeps the triangles
            // facing the same way.
            if(halfWidth > 0.0F) {
               indexWriter.addTriangle(base, base + 1, base + 2);
               indexWriter.addTriangle(base, base + 2, base + 3);
            } else {
               indexWriter.addTriangle(base, base + 2, base + 1);
               indexWriter.addTriangle(base, base + 3, base + 2);
            }

            // The last segment has no following segment to join.
            if(segment != joins) {
               polyline.getPointInto(segment, previous);
               polyline.getPointInto(segment + 1, current);
               polyline.getPointInto(segment + 2, next);
               ScreenPoint.subtract(current, previous, firstEdge);
               ScreenPoint.subtract(next, current, secondEdge);
               // Fill the gap on the outer side of the bend with a join triangle.
               if(ScreenPoint.cross(firstEdge, secondEdge) * halfWidth > 0.0F) {
                  // Joins this quad's shifted end and end (base + 2, base + 3) to the next quad's
                  // shifted start (base + 5), wound by the sign of halfWidth.
                  if(halfWidth > 0.0F) {
                     indexWriter.addTriangle(base + 3, base + 2, base + 4 + 1);
                  } else {
                     indexWriter.addTriangle(base + 2, base + 3, base + 4 + 1);
                  }
               }
            }
         }
      }
   }

   /**
    * Prepares the context, then sets the blend function and texture environment used for drawing
    * trails.
    */
   public static void setupBlending(GlContext context) {
      GL10 gl = context.gl;
      context.prepare();
      gl.glBlendFunc(1, 771);
      gl.glTexEnvx(8960, 8704, 8448);
   }

   @Override
   public final void upload(GlContext context) {
      this.vertexBuffer.upload(context);
      this.colorBuffer.upload(context);
      this.texCoordBuffer.upload(context);
      this.indexBuffer.upload(context);
   }

   @Override
   public final void unload(GlContext context) {
      this.vertexBuffer.release(context);
      this.colorBuffer.release(context);
      this.texCoordBuffer.release(context);
      this.indexBuffer.release(context);
   }

   @Override
   public final void draw(GlContext context, MapState state, RenderParams params) {
      // A mesh with no indices draws nothing and changes no GL state.
      if(this.indexBuffer.indexCount != 0) {
         this.vertexBuffer.bind(context);
         this.texCoordBuffer.bind(context);
         boolean scaleTexture;
         // From half a second after the tile's start time, a matrix is reset and scaled by SQRT_2
         // on its first axis for both passes, then set back to identity after drawing.
         if(state.getTime() - this.renderContext.startTime >= 0.5F) {
            scaleTexture = true;
         } else {
            scaleTexture = false;
         }

         if(scaleTexture) {
            context.gl.glMatrixMode(5890);
            context.gl.glLoadIdentity();
            context.gl.glScalef(SQRT_2, 1.0F, 1.0F);
            context.gl.glMatrixMode(5888);
         }

         DrawMode mode = params.getDisplayMode();
         // The textured pass runs only in NORMAL or TERRAIN mode, using unit 10 and an all-ones
         // colour (65536 is 1.0 in GL fixed point).
         if(mode == DrawMode.NORMAL || mode == DrawMode.TERRAIN) {
            context.textures.units[10].bind(context.gl);
            context.gl.glColor4x(65536, 65536, 65536, 65536);
            this.indexBuffer.draw(context, 4);
         }

         // The color pass always runs, with unit 11 and the per-vertex color buffer bound.
         context.textures.units[11].bind(context.gl);
         context.flush();
         if(wireframe) {
            FillBuffer buffer = this.colorBuffer;
            // The offset stays at 176 after drawing; nothing here resets it.
            buffer.offset = 176;
         }

         this.colorBuffer.bind(context);
         this.indexBuffer.draw(context, 4);
         if(scaleTexture) {
            context.gl.glMatrixMode(5890);
            context.gl.glLoadIdentity();
            context.gl.glMatrixMode(5888);
         }

      }
   }

   @Override
   public final int getVertexCount() {
      // Adds up the element counts of all four buffers, not only the vertices.
      return this.vertexBuffer.vertexCount + this.colorBuffer.size + this.texCoordBuffer.count + this.indexBuffer.size;
   }

   @Override
   public final int getByteSize() {
      // Adds a fixed 184 bytes to the four buffers' own sizes.
      return this.vertexBuffer.getByteSize() + 184 + this.colorBuffer.getByteSize() + this.texCoordBuffer.getByteSize() + this.indexBuffer.getByteSize();
   }
}
