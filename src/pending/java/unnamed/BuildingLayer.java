/*
 * Builds and draws the GPU geometry for a run of consecutive line features from one tile. `build`
 * peeks records from the iterator and stops at the first record that is not a Feature2, at a color
 * change among directed features, at the vertex cap, or at a highlight mismatch. It sums buffer
 * sizes into BatchTotals, constructs the layer with those sizes, then walks the accepted features
 * again to fill the buffers. Both passes call computeStyle, so sizing and filling see the same
 * attributes. `upload` and `unload` move every allocated buffer to and from the GL context. `draw`
 * picks buffers by pass index, and passes 6 and 8 rebuild their texture coordinates only when the
 * zoom scale changes.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.HashSet;

import javax.microedition.khronos.opengles.GL10;

public final class BuildingLayer extends RenderableBase {

  /**
   * Its zoom picks the width factor in scaleForZoom and the outline threshold, and its bounds give
   * the origin and width that vertices are written relative to.
   */
  public final WorldTile tile;

  /**
   * Both hold one color per fill-mesh vertex: fillNear gets the fill color (pass 5) and fillFar
   * the outline color (pass 4), over the same triangles.
   */
  public final FillBuffer fillNear;
  public final FillBuffer fillFar;

  /**
   * The top group is allocated together only when topVertexCount is above zero. topBuffer's
   * texture coordinates are written in draw pass 6, not in build.
   */
  public final ColorBuffer topIndices;
  public final EdgeBuffer topBuffer;
  public final DotRenderer topMesh;
  /**
   * The wall group is either all allocated or all null, depending on whether wallVertexCount is
   * above zero. wallEdgeIndices is sized to the full triangle index count because it receives
   * copies of fill index ranges.
   */
  public final DotRenderer wallMesh;
  public final ColorBatch wallGeometry;
  public final ColorBuffer wallIndices;
  public final ColorBuffer wallEdgeIndices;
  /**
   * Null unless the batch was marked highlighted. build only accepts features whose highlight
   * state matches the first drawn one.
   */
  public final FillBuffer selectionMesh;
  public final ColorBuffer triangleIndices;
  public final EdgeBuffer fillIndexBuffer;
  public final DotRenderer fillMesh;
  /**
   * RGBA components scaled to 0..1 from the packed batch color. Pass 6 uses them, with alpha
   * multiplied by the fade.
   */
  public final float[] color;

  /**
   * Features that got outline geometry, kept so pass 6 can recompute their texture coordinates.
   * lastZoomScale starts at -1 so the first pass-6 draw always rebuilds them.
   */
  public final ArrayList visibleFeatures;
  public float lastZoomScale;

  /**
   * The ring group is allocated together only when ringVertexCount is above zero. ringFeatures
   * lists the features written into it, for pass 8.
   */
  public final ColorBuffer ringIndices;
  public final EdgeBuffer ringBuffer;
  public final DotRenderer ringMesh;
  public final FillBuffer ringOutline;

  public final ArrayList ringFeatures;

  /**
   * Reused for each wall point so no point object is allocated per vertex.
   */
  public final ScreenPoint scratchVector = new ScreenPoint();

  public float lastRingScale;

  /**
   * Created when the top coordinates are rebuilt, and set back to null once its value passes 0.99
   * of full.
   */
  public FadeAnimation fadeAnimation;

  /**
   * Combines bit flags from draw mode and zoom. For example, NORMAL at zoom 16 gives 32|20|64|384
   * = 500, HYBRID at zoom 18 gives 384, and NIGHT at zoom 15 gives 32|384 = 416.
   */
  public static int getStyleFlags(MapState mapState, DrawMode drawMode) {
    int styleFlags;
    float zoom = mapState.getZoom();
    if (drawMode != DrawMode.HYBRID || zoom <= 17.5f) {
      styleFlags = 32;
    } else {
      styleFlags = 0;
    }
    if (drawMode == DrawMode.NORMAL) {
      styleFlags |= 20;
    }
    if (zoom >= 15.5f && (drawMode == DrawMode.NORMAL || drawMode == DrawMode.NIGHT)) {
      styleFlags |= 64;
    }
    return styleFlags | 384;
  }

  /**
   * Sets the blend function and texture environment, then binds a texture entry chosen by how far
   * scale exceeds brightness. For example, scale 17.5 with brightness 15 gives a difference of 2.5
   * and entry 4. A difference of 1.5 with brightness 16 fails the brightness test and falls to
   * entry 22.
   */
  public static void drawBlendedLayer(GlContext glContext, float scale, int brightness) {
    GL10 gl = glContext.gl;
    gl.glBlendFunc(770, 771);
    gl.glTexEnvx(8960, 8704, 7681);
    glContext.applyTextureState();
    glContext.applyVertexState();
    float scaleDiff = scale - brightness;
    int textureIndex;
    if (scaleDiff >= 4.0f) {
      textureIndex = 2;
    } else if (scaleDiff >= 3.0f) {
      textureIndex = 3;
    } else if (scaleDiff >= 2.25f) {
      textureIndex = 4;
    } else if (scaleDiff >= 1.0f && brightness >= 17) {
      textureIndex = 5;
    } else {
      textureIndex = 22;
    }
    glContext.textures.entries[textureIndex].bind(gl);
  }

  /**
   * In HYBRID mode the entry depends only on scale: 7 below 16 and 21 from 16 up. The other modes
   * use the same difference thresholds as drawBlendedLayer but map them to entries 1, 2, 3, 4 and
   * 6.
   */
  public static void drawTypedLayer(GlContext glContext, float scale, int brightness, DrawMode drawMode) {
    GL10 gl = glContext.gl;
    gl.glBlendFunc(770, 771);
    gl.glTexEnvx(8960, 8704, 7681);
    glContext.applyTextureState();
    glContext.applyVertexState();
    int textureIndex;
    if (drawMode == DrawMode.HYBRID) {
      if (scale < 16.0f) {
        textureIndex = 7;
      } else {
        textureIndex = 21;
      }
    } else {
      float scaleDiff = scale - brightness;
      if (scaleDiff >= 4.0f) {
        textureIndex = 1;
      } else if (scaleDiff >= 3.0f) {
        textureIndex = 2;
      } else if (scaleDiff >= 2.25f) {
        textureIndex = 3;
      } else if (scaleDiff >= 1.0f && brightness >= 17) {
        textureIndex = 4;
      } else {
        textureIndex = 6;
      }
    }
    glContext.textures.entries[textureIndex].bind(gl);
  }

  /**
   * Unlike the other setters, this uses a different texture environment mode, skips
   * applyTextureState, and binds entry 0 whatever the zoom.
   */
  public static void drawBase(GlContext glContext) {
    GL10 gl = glContext.gl;
    gl.glBlendFunc(770, 771);
    gl.glTexEnvx(8960, 8704, 8448);
    glContext.applyVertexState();
    glContext.textures.entries[0].bind(gl);
  }

  /**
   * Same thresholds as drawBlendedLayer, but the steps map to entries 25 through 29.
   */
  public static void drawAltLayer(GlContext glContext, float scale, int brightness) {
    GL10 gl = glContext.gl;
    gl.glBlendFunc(770, 771);
    gl.glTexEnvx(8960, 8704, 7681);
    glContext.applyTextureState();
    glContext.applyVertexState();
    float scaleDiff = scale - brightness;
    int textureIndex;
    if (scaleDiff >= 4.0f) {
      textureIndex = 25;
    } else if (scaleDiff >= 3.0f) {
      textureIndex = 26;
    } else if (scaleDiff >= 2.25f) {
      textureIndex = 27;
    } else if (scaleDiff >= 1.0f && brightness >= 17) {
      textureIndex = 28;
    } else {
      textureIndex = 29;
    }
    glContext.textures.entries[textureIndex].bind(gl);
  }

  /**
   * Binds the fixed entry 30, independent of scale.
   */
  public static void drawHighlight(GlContext glContext) {
    GL10 gl = glContext.gl;
    gl.glBlendFunc(770, 771);
    gl.glTexEnvx(8960, 8704, 7681);
    glContext.applyTextureState();
    glContext.applyVertexState();
    glContext.textures.entries[30].bind(gl);
  }

  /**
   * About 0.7071. zoomScale applies it in the upper half of a zoom level.
   */
  public static final float INV_SQRT_2 = (float) (1.0d / Math.sqrt(2.0d));

  /**
   * Sizes every buffer from the precomputed totals. The fill group is always allocated; the
   * optional groups only when their counts are positive. The color int is split with the platform
   * Color helpers. The -1 that build passes when no directed feature set a color gives 1.0 for all
   * four components.
   */
  private BuildingLayer(WorldTile tile, BatchTotals totals, HashSet labels, GlContext glContext, int color) {
    super(labels);
    this.tile = tile;
    this.color = new float[]{((float) Color.red(color)) / 255.0f, ((float) Color.green(color)) / 255.0f, ((float) Color.blue(color)) / 255.0f, ((float) Color.alpha(color)) / 255.0f};
    this.fillMesh = new DotRenderer(totals.vertexCount, true);
    this.fillIndexBuffer = new EdgeBuffer(totals.vertexCount, true);
    this.fillFar = new FillBuffer(totals.vertexCount, true);
    this.fillNear = new FillBuffer(totals.vertexCount, true);
    this.triangleIndices = new ColorBuffer(totals.indexCount, true);
    // highlighted stays null when no feature was drawn, and that case is treated as not
    // highlighted.
    if (totals.highlighted == null || !totals.highlighted.booleanValue()) {
      this.selectionMesh = null;
    } else {
      this.selectionMesh = new FillBuffer(totals.vertexCount);
    }
    if (totals.wallVertexCount > 0) {
      this.wallMesh = new DotRenderer(totals.wallVertexCount);
      this.wallGeometry = new ColorBatch(totals.wallVertexCount, glContext.bufferPool);
      this.wallIndices = new ColorBuffer(totals.wallIndexCount);
      this.wallEdgeIndices = new ColorBuffer(totals.indexCount);
    } else {
      this.wallMesh = null;
      this.wallGeometry = null;
      this.wallIndices = null;
      this.wallEdgeIndices = null;
    }
    if (totals.topVertexCount > 0) {
      this.topMesh = new DotRenderer(totals.topVertexCount);
      this.topBuffer = new EdgeBuffer(totals.topVertexCount);
      this.topIndices = new ColorBuffer(totals.topIndexCount);
    } else {
      this.topMesh = null;
      this.topBuffer = null;
      this.topIndices = null;
    }
    this.visibleFeatures = new ArrayList();
    this.lastZoomScale = -1.0f;
    if (totals.ringVertexCount > 0) {
      this.ringMesh = new DotRenderer(totals.ringVertexCount);
      this.ringBuffer = new EdgeBuffer(totals.ringVertexCount);
      this.ringIndices = new ColorBuffer(totals.ringIndexCount);
      this.ringOutline = new FillBuffer(totals.ringVertexCount);
    } else {
      this.ringMesh = null;
      this.ringBuffer = null;
      this.ringIndices = null;
      this.ringOutline = null;
    }
    this.ringFeatures = new ArrayList();
    this.lastRingScale = -1.0f;
  }

  /**
   * Consumes matching records from the iterator and returns one layer holding their geometry. A
   * record that ends the batch is peeked but not consumed, so the caller's next batch starts with
   * it.
   */
  public static BuildingLayer build(WorldTile tile, String[] labelNames, FeatureIterator features, GlContext glContext) {
    Bounds bounds = tile.getBounds();
    HashSet hashSet = new HashSet();
    ArrayList arrayList = new ArrayList(512);
    int zoom = tile.zoom;
    BatchTotals batchTotals = new BatchTotals();
    RoadAttributes roadAttributes = new RoadAttributes();
    // -1 means no directed feature seen yet. The first directed feature fixes the batch color,
    // using the default when its geometry has no material.
    int color = -1;
    while (features.hasNext()) {
      FeatureRecord record = features.peek();
      // Only a run of Feature2 records is batched, and the first other record ends the loop.
      if (!(record instanceof Feature2)) {
        break;
      }
      Feature2 feature2 = (Feature2) record;
      if (feature2.hasDirection()) {
        int featureColor = feature2.geometry.material == null ? -4737051 : feature2.geometry.material.color;
        if (color == -1) {
          color = featureColor;
        } else if (color != featureColor) {
          break;
        }
      }
      // roadAttributes is one shared object overwritten for each feature, so it must be recomputed
      // before use in the second pass.
      computeStyle(feature2, roadAttributes);
      ScreenPolyline polyline3 = feature2.polyline;
      int length = polyline3.coords.length / 2;
      int segmentCount = length - 1;
      boolean accepted = true;
      if (roadAttributes.drawEnabled) {
        int vertexCount = GeometryBuilder.countVertices(polyline3);
        // The 16384 cap is checked only when the batch is non-empty, so a single oversized feature
        // is still accepted on its own.
        if (batchTotals.vertexCount > 0 && batchTotals.vertexCount + vertexCount > 16384) {
          accepted = false;
        } else {
          Geometry2 geometry2 = feature2.geometry;
          boolean highlighted = roadAttributes.highlight != 0;
          // The first drawn feature decides whether the batch is highlighted. A feature with the
          // other state ends the batch, so selectionMesh either covers every vertex or is absent.
          if (batchTotals.highlighted == null) {
            batchTotals.highlighted = Boolean.valueOf(highlighted);
          } else if (batchTotals.highlighted.booleanValue() != highlighted) {
            accepted = false;
          }
          if (accepted) {
            if (roadAttributes.dashedHighlight != 0) {
              // Reserves four vertices and six indices per segment for each dashed style. For
              // example, a five-point line has four segments, giving 16 vertices and 24 indices
              // per dashed style.
              for (int styleIndex = 0; styleIndex < geometry2.getStyleCount(); styleIndex++) {
                if (geometry2.styles[styleIndex].dashes.length != 0) {
                  batchTotals.ringVertexCount += segmentCount << 2;
                  batchTotals.ringIndexCount += segmentCount * 2 * 3;
                }
              }
            }
            batchTotals.vertexCount += vertexCount;
            batchTotals.indexCount += GeometryBuilder.countIndices(polyline3);
            // Line rendering takes one vertex per point and two indices per segment.
            if (roadAttributes.renderAsLine) {
              batchTotals.wallVertexCount += length;
              batchTotals.wallIndexCount += segmentCount << 1;
            }
            if (shouldOutline(zoom, feature2)) {
              batchTotals.topVertexCount += segmentCount << 2;
              batchTotals.topIndexCount += segmentCount * 2 * 3;
            }
          }
        }
      }
      // Breaking before features.next() leaves the rejected feature in the iterator and out of
      // arrayList.
      if (!accepted) {
        break;
      }
      // Label names are collected only for accepted features, and indices outside the names array
      // are skipped.
      for (int labelIndex : record.getLabelIndices()) {
        if (labelIndex >= 0 && labelIndex < labelNames.length) {
          hashSet.add(labelNames[labelIndex]);
        }
      }
      arrayList.add(feature2);
      features.next();
    }
    BuildingLayer buildingLayer = new BuildingLayer(tile, batchTotals, hashSet, glContext, color);
    GeometryBuilder builder = GeometryBuilder.getInstance();
    int size = arrayList.size();
    int featureIndex = 0;
    // Second pass: the totals above were summed under the same conditions, so each optional buffer
    // used here has been allocated.
    while (featureIndex < size) {
      Feature2 feature = (Feature2) arrayList.get(featureIndex);
      featureIndex++;
      computeStyle(feature, roadAttributes);
      if (roadAttributes.drawEnabled) {
        Geometry2 geometry = feature.geometry;
        boolean startCap;
        boolean endCap;
        // Start and end caps come from bits 1 and 2 of the first style's flags. There are no caps
        // when the first style is missing or absent.
        if (geometry.getStyleCount() > 0) {
          StrokeStyle firstStyle = geometry.styles[0];
          if (firstStyle != null) {
            startCap = (firstStyle.flags & 1) != 0;
            endCap = (firstStyle.flags & 2) != 0;
          } else {
            endCap = false;
            startCap = false;
          }
        } else {
          endCap = false;
          startCap = false;
        }
        // Vertices are written relative to the tile's minimum corner, with the tile width passed
        // to each addVertex.
        ScreenPoint origin = bounds.min;
        int tileSize = bounds.getWidth();
        ScreenPolyline polyline = feature.polyline;
        // For example, tileSize 256 and style width 10 give 10 × 0.5 = 5.0 on a tile above zoom
        // 14, and 3.0 at zoom 14 or below.
        float lineWidth = buildingLayer.scaleForZoom(roadAttributes.width, tileSize);
        // When no fill, outline or highlight color is set, no fill vertices are written, but
        // outline and ring geometry below can still be added.
        if (roadAttributes.fill != 0 || roadAttributes.outline != 0 || roadAttributes.highlight != 0) {
          int firstVertex = buildingLayer.fillMesh.getVertexCount();
          int firstIndex = buildingLayer.triangleIndices.indexCount;
          DotRenderer meshWriter = buildingLayer.fillMesh;
          EdgeBuffer edgeWriter = buildingLayer.fillIndexBuffer;
          ColorBuffer indexBuffer = buildingLayer.triangleIndices;
          // Lines narrower than 1 write no fill vertices. The color calls below then add colors
          // for zero vertices.
          if (!(lineWidth < 1.0f)) {
            int pointCount = polyline.coords.length / 2;
            // The builder's scratch points are reused here under different roles. Their names do
            // not describe this branch's use.
            if (pointCount == 2) {
              // A single segment: three vertex pairs (start, middle, end).
              int base = meshWriter.getVertexCount();
              ScreenPoint start = builder.prevPoint;
              ScreenPoint end = builder.currPoint;
              ScreenPoint direction = builder.nextPoint;
              ScreenPoint offset = builder.prevDir;
              ScreenPoint cap = builder.nextDir;
              ScreenPoint middle = builder.prevOffset;
              ScreenPoint vertex = builder.nextOffset;
              polyline.getRelativePoint(0, origin, start);
              polyline.getRelativePoint(1, origin, end);
              ScreenPoint.subtract(end, start, direction);
              // offset runs across the segment, scaled from lineWidth, and cap is that offset
              // rotated by 90 degrees. The caps shift the start by cap and the end by minus cap.
              ScreenPoint.perpendicular(direction, lineWidth, offset);
              ScreenPoint.rotate90(offset, cap);
              if (startCap) {
                ScreenPoint.add(start, cap, start);
              }
              if (endCap) {
                ScreenPoint.subtract(end, cap, end);
              }
              ScreenPoint.add(start, offset, vertex);
              meshWriter.addVertex(vertex, tileSize);
              ScreenPoint.subtract(start, offset, vertex);
              meshWriter.addVertex(vertex, tileSize);
              // Each coordinate is halved before adding so the int sum cannot overflow. Integer
              // division drops each half's remainder, so the midpoint can be off by one unit.
              middle.x = (start.x / 2) + (end.x / 2);
              middle.y = (start.y / 2) + (end.y / 2);
              ScreenPoint.add(middle, offset, vertex);
              meshWriter.addVertex(vertex, tileSize);
              ScreenPoint.subtract(middle, offset, vertex);
              meshWriter.addVertex(vertex, tileSize);
              ScreenPoint.add(end, offset, vertex);
              meshWriter.addVertex(vertex, tileSize);
              ScreenPoint.subtract(end, offset, vertex);
              meshWriter.addVertex(vertex, tileSize);
              // The middle v coordinate is (0.5 − 0.25 × length / width) × 65536. For example,
              // length 40 and width 10 give −0.5 × 65536 = −32768, and length 0 gives 32768.
              int middleV = (int) ((((direction.length() / lineWidth) * -0.25f) + 0.5f) * 65536.0f);
              // A capped end gets v 65536 at its vertex pair, and an uncapped end reuses middleV,
              // so each end differs only in those two entries.
              if (startCap) {
                edgeWriter.addTexCoord(0, 65536);
                edgeWriter.addTexCoord(65536, 65536);
              } else {
                edgeWriter.addTexCoord(0, middleV);
                edgeWriter.addTexCoord(65536, middleV);
              }
              edgeWriter.addTexCoord(0, middleV);
              edgeWriter.addTexCoord(65536, middleV);
              if (endCap) {
                edgeWriter.addTexCoord(0, 65536);
                edgeWriter.addTexCoord(65536, 65536);
              } else {
                edgeWriter.addTexCoord(0, middleV);
                edgeWriter.addTexCoord(65536, middleV);
              }
              // Two quads join the start, middle and end pairs, for six vertices in all.
              indexBuffer.addQuad(base, base + 1, base + 2, base + 3);
              indexBuffer.addQuad(base + 2, base + 3, base + 4, base + 5);
            } else if (pointCount >= 2) {
              ScreenPoint prev = builder.prevPoint;
              ScreenPoint curr = builder.currPoint;
              ScreenPoint next = builder.nextPoint;
              ScreenPoint prevDir = builder.prevDir;
              ScreenPoint nextDir = builder.nextDir;
              ScreenPoint prevOffset = builder.prevOffset;
              ScreenPoint nextOffset = builder.nextOffset;
              ScreenPoint capOffset = builder.capOffset;
              ScreenPoint miterOffset = builder.miterOffset;
              ScreenPoint vertex = builder.vertex;
              int base = meshWriter.getVertexCount();
              polyline.getRelativePoint(0, origin, prev);
              polyline.getRelativePoint(1, origin, curr);
              ScreenPoint.subtract(curr, prev, prevDir);
              ScreenPoint.perpendicular(prevDir, lineWidth, prevOffset);
              ScreenPoint.rotate90(prevOffset, capOffset);
              // prev is pushed out by capOffset for the first pair, then moved back to the real
              // point for the second pair. The four start vertices take four start texture
              // coordinates.
              ScreenPoint.add(prev, capOffset, prev);
              ScreenPoint.add(prev, prevOffset, vertex);
              meshWriter.addVertex(vertex, tileSize);
              ScreenPoint.subtract(prev, prevOffset, vertex);
              meshWriter.addVertex(vertex, tileSize);
              ScreenPoint.subtract(prev, capOffset, prev);
              ScreenPoint.add(prev, prevOffset, vertex);
              meshWriter.addVertex(vertex, tileSize);
              ScreenPoint.subtract(prev, prevOffset, vertex);
              meshWriter.addVertex(vertex, tileSize);
              edgeWriter.addTexCoords(GeometryBuilder.startTexCoords);
              // Without a start cap, a quad of one repeated index adds only degenerate triangles,
              // keeping the index layout the same either way.
              if (startCap) {
                indexBuffer.addQuad(base, base + 1, base + 2, base + 3);
              } else {
                int capIndex = base + 2;
                indexBuffer.addQuad(capIndex, capIndex, capIndex, capIndex);
              }
              // Indices base+4 and base+5 are not written yet. They are the first pair that the
              // first join, or the end cap, writes next.
              indexBuffer.addQuad(base + 2, base + 3, base + 4, base + 5);
              // nextIndex tracks the index the next written vertex will get. Both join kinds
              // advance it by exactly the number of vertices they add.
              int nextIndex = base + 4;
              float widthSquared = lineWidth * lineWidth;
              int pointIndex = 1;
              // pointIndex is incremented before reading, so next is the point after curr. For
              // example, four points give two iterations, reading points 2 and 3.
              while (pointIndex < pointCount - 1) {
                pointIndex++;
                polyline.getRelativePoint(pointIndex, origin, next);
                ScreenPoint.subtract(next, curr, nextDir);
                ScreenPoint.perpendicular(nextDir, lineWidth, nextOffset);
                // The sign of the cross product tells which side is the outer side of the turn.
                // The join vertex and triangle are chosen by it.
                boolean positiveTurn = ScreenPoint.cross(prevDir, nextDir) > 0L;
                ScreenPoint.add(prevOffset, nextOffset, miterOffset);
                float projection = ScreenPoint.dot(nextOffset, miterOffset);
                int joinIndex;
                boolean needsJoin;
                // Try a miter join first; fall back to a bevel join when it would be too long.
                if (projection > 1.0f && ScreenPoint.dot(prevDir, nextDir) >= 0.0f) {
                  // Only turns where the directions' dot product is non-negative and projection
                  // exceeds 1 reach here. Scaling (prevOffset + nextOffset) by w² /
                  // dot(nextOffset, sum) gives the offset-line intersection when both offsets have
                  // length w. For a straight run, sum = 2a and dot = 2w², so the factor is 1/2 and
                  // the miter equals a.
                  float factor = widthSquared / projection;
                  miterOffset.x = (int) (((float) miterOffset.x) * factor);
                  miterOffset.y = (int) (((float) miterOffset.y) * factor);
                  ScreenPoint.add(curr, miterOffset, vertex);
                  ScreenPoint.subtract(curr, miterOffset, capOffset);
                  ScreenPoint corner = positiveTurn ? vertex : capOffset;
                  // The miter is kept only when distanceRatio of the corner against both
                  // neighbouring points is under 0.5. Otherwise the code falls back to the bevel
                  // join below.
                  if (ScreenPoint.distanceRatio(curr, prev, corner) < 0.5f && ScreenPoint.distanceRatio(curr, next, corner) < 0.5f) {
                    meshWriter.addVertex(vertex, tileSize);
                    meshWriter.addVertex(capOffset, tileSize);
                    edgeWriter.addTexCoords(GeometryBuilder.miterTexCoords);
                    // A miter adds one pair and a quad from it to the following pair, so the next
                    // start index is two past the old one.
                    joinIndex = nextIndex + 2;
                    indexBuffer.addQuad(nextIndex, nextIndex + 1, joinIndex, nextIndex + 3);
                    needsJoin = false;
                  } else {
                    joinIndex = nextIndex;
                    needsJoin = true;
                  }
                } else {
                  joinIndex = nextIndex;
                  needsJoin = true;
                }
                // A bevel adds five vertices: a pair on prevOffset, the center point at
                // joinIndex+2, and a pair on nextOffset. The triangle closes the wedge on the side
                // picked by positiveTurn. The quad joins the nextOffset pair to the following pair
                // at joinIndex+5.
                if (needsJoin) {
                  ScreenPoint.add(curr, prevOffset, vertex);
                  meshWriter.addVertex(vertex, tileSize);
                  ScreenPoint.subtract(curr, prevOffset, vertex);
                  meshWriter.addVertex(vertex, tileSize);
                  meshWriter.addVertex(curr, tileSize);
                  ScreenPoint.add(curr, nextOffset, vertex);
                  meshWriter.addVertex(vertex, tileSize);
                  ScreenPoint.subtract(curr, nextOffset, vertex);
                  meshWriter.addVertex(vertex, tileSize);
                  edgeWriter.addTexCoords(GeometryBuilder.joinTexCoords);
                  if (positiveTurn) {
                    indexBuffer.addTriangle(joinIndex + 2, joinIndex + 1, joinIndex + 4);
                  } else {
                    indexBuffer.addTriangle(joinIndex, joinIndex + 2, joinIndex + 3);
                  }
                  indexBuffer.addQuad(joinIndex + 3, joinIndex + 4, joinIndex + 5, joinIndex + 6);
                  nextIndex = joinIndex + 5;
                } else {
                  nextIndex = joinIndex;
                }
                // Slides the window forward so the next iteration's previous segment is this one.
                prevOffset.set(nextOffset);
                prevDir.set(nextDir);
                prev.set(curr);
                curr.set(next);
              }
              // Writes the end pair at the last point, then a second pair shifted by the rotated
              // nextOffset. The end-cap quad joins the two pairs.
              ScreenPoint.add(next, nextOffset, vertex);
              meshWriter.addVertex(vertex, tileSize);
              ScreenPoint.subtract(next, nextOffset, vertex);
              meshWriter.addVertex(vertex, tileSize);
              ScreenPoint.rotate90(nextOffset, capOffset);
              ScreenPoint.subtract(next, capOffset, next);
              ScreenPoint.add(next, nextOffset, vertex);
              meshWriter.addVertex(vertex, tileSize);
              ScreenPoint.subtract(next, nextOffset, vertex);
              meshWriter.addVertex(vertex, tileSize);
              edgeWriter.addTexCoords(GeometryBuilder.endTexCoords);
              if (endCap) {
                indexBuffer.addQuad(nextIndex, nextIndex + 1, nextIndex + 2, nextIndex + 3);
              } else {
                indexBuffer.addQuad(nextIndex, nextIndex, nextIndex, nextIndex);
              }
            }
          }
          // The same vertex count goes to every color buffer, so each stays aligned with fillMesh
          // vertex for vertex.
          int addedVertices = buildingLayer.fillMesh.getVertexCount() - firstVertex;
          buildingLayer.fillNear.addColor(roadAttributes.fill, addedVertices);
          buildingLayer.fillFar.addColor(roadAttributes.outline, addedVertices);
          if (buildingLayer.selectionMesh != null && roadAttributes.highlight != 0) {
            buildingLayer.selectionMesh.add(roadAttributes.highlight, addedVertices);
          }
          // Features not drawn as lines copy their triangle indices into wallEdgeIndices. Line
          // features instead become a point-to-point strip in the wall buffers, colored with the
          // outline color. This keeps line features out of the fill triangles drawn while the wall
          // lines are shown.
          if (buildingLayer.wallMesh != null) {
            if (!roadAttributes.renderAsLine) {
              buildingLayer.wallEdgeIndices.appendRange(buildingLayer.triangleIndices, firstIndex, buildingLayer.triangleIndices.indexCount - firstIndex);
            } else {
              int outlineColor = roadAttributes.outline;
              int wallBase = buildingLayer.wallMesh.getVertexCount();
              int pointCount = polyline.coords.length / 2;
              for (int pointIndex = 0; pointIndex < pointCount; pointIndex++) {
                polyline.getPoint(pointIndex, buildingLayer.scratchVector);
                ScreenPoint.subtract(buildingLayer.scratchVector, origin, buildingLayer.scratchVector);
                buildingLayer.wallMesh.addVertex(buildingLayer.scratchVector, tileSize);
                if (pointIndex > 0) {
                  buildingLayer.wallIndices.addLine((short) ((wallBase + pointIndex) - 1), (short) (wallBase + pointIndex));
                }
              }
              buildingLayer.wallGeometry.addColor(outlineColor, pointCount);
            }
          }
        }
        // Same test as in the counting pass, so topMesh is allocated whenever this passes.
        if (shouldOutline(buildingLayer.tile.zoom, feature)) {
          builder.addPolyline(polyline, lineWidth, false, origin, tileSize, 1.0f, buildingLayer.topMesh, buildingLayer.topIndices, null);
          buildingLayer.visibleFeatures.add(feature);
        }
        // computeStyle sets dashedHighlight only from a dashed style, and the counting pass
        // reserved ring space in that case, so ringMesh is allocated here.
        if (roadAttributes.dashedHighlight != 0) {
          int ringStart = buildingLayer.ringMesh.getVertexCount();
          builder.addPolyline(polyline, lineWidth, false, origin, tileSize, 1.0f, buildingLayer.ringMesh, buildingLayer.ringIndices, null);
          int ringAdded = buildingLayer.ringMesh.getVertexCount() - ringStart;
          buildingLayer.ringOutline.addColor(roadAttributes.dashedHighlight, ringAdded);
          buildingLayer.ringFeatures.add(feature);
        }
      }
    }
    return buildingLayer;
  }

  @Override
  public final void draw(GlContext glContext, MapState mapState, RenderParams renderParams) {
    // Measures how far the camera zoom is past the tile zoom. For example, tile 16 at map zoom
    // 16.2 gives 0.2, so wall lines draw and fills use wallEdgeIndices. At 16.3 the walls are
    // skipped and fills use every triangle.
    float zoomOffset = mapState.getZoom() - this.tile.zoom;
    switch (renderParams.getPassIndex()) {
      // Pass 2 draws the wall lines, and only while zoomOffset is at most 0.25.
      case 2:
        if (this.wallMesh != null && !(zoomOffset > 0.25f)) {
          this.wallMesh.bind(glContext);
          this.wallGeometry.bind(glContext);
          ColorPalette.beginLines(glContext);
          this.wallIndices.draw(glContext, 1);
          ColorPalette.endLines(glContext);
          return;
        }
        return;
      // Passes 4 and 5 draw the same fill geometry, with outline colors and fill colors
      // respectively.
      case 4:
        this.fillIndexBuffer.bind(glContext);
        this.fillMesh.bind(glContext);
        this.fillFar.bind(glContext);
        if (this.wallEdgeIndices == null || zoomOffset > 0.25f) {
          this.triangleIndices.draw(glContext, 4);
          return;
        } else {
          this.wallEdgeIndices.draw(glContext, 4);
          return;
        }
      case 5:
        this.fillIndexBuffer.bind(glContext);
        this.fillMesh.bind(glContext);
        this.fillNear.bind(glContext);
        if (this.wallEdgeIndices == null || zoomOffset > 0.25f) {
          this.triangleIndices.draw(glContext, 4);
          return;
        } else {
          this.wallEdgeIndices.draw(glContext, 4);
          return;
        }
      // Pass 6 draws outline geometry. Its texture coordinates depend on the zoom scale, so they
      // are rebuilt only when that scale changes.
      case 6:
        if (this.topMesh == null) {
          return;
        }
        // For example, zoom 16.0 gives 6 × (1 << 14) / 256 = 384, and zoom 16.7 gives 6 × 64 ×
        // 0.7071 ≈ 271.5.
        float scale = 6.0f * zoomScale(mapState.getZoom());
        if (scale <= 0.0d) {
          return;
        }
        if (scale != this.lastZoomScale) {
          this.lastZoomScale = scale;
          this.topBuffer.reset(glContext);
          EdgeBuffer edgeBuffer = this.topBuffer;
          ArrayList features = this.visibleFeatures;
          int size = features.size();
          int featureIndex = 0;
          while (featureIndex < size) {
            Feature2 feature2 = (Feature2) features.get(featureIndex);
            featureIndex++;
            float invScale = 1.0f / scale;
            // Segment lengths are divided by 16 × scale, and widths by scale, before being turned
            // into coordinates.
            float lengthScale = 1.0f / (scale * 16.0f);
            int tileSize = this.tile.getBounds().getWidth();
            ScreenPolyline polyline3 = feature2.polyline;
            int segmentCount = (polyline3.coords.length / 2) - 1;
            float maxWidth = scaleForZoom(maxWidth(feature2.geometry), tileSize) * 2.0f;
            for (int i = 0; i < segmentCount; i++) {
              float segmentLength = polyline3.getSegmentLength(i) * lengthScale;
              int halfWidth;
              int texLength;
              int texOffset;
              // Segments with scaled length over 0.5 get a width and a length along the texture.
              // For example, 2.25 gives texLength 147456, and its fraction 0.25 selects offset
              // 40960. Shorter segments collapse to zero width at offset 49152.
              if (segmentLength > 0.5f) {
                halfWidth = (int) (maxWidth * invScale * 32768.0f);
                texLength = (int) (segmentLength * 65536.0f);
                float fraction = segmentLength - (int) segmentLength;
                if (fraction > 0.125f && fraction < 0.375f) {
                  texOffset = 40960;
                } else {
                  texOffset = 0;
                }
              } else {
                texOffset = 49152;
                halfWidth = 0;
                texLength = 0;
              }
              // Left and right are centered on 32768, halfWidth apart on each side.
              int left = 32768 - halfWidth;
              int right = halfWidth + 32768;
              // Reversed features write the same four coordinates in the opposite order, so the
              // texture runs backward along the segment.
              if (feature2.isReversed()) {
                int texEnd = texLength + texOffset;
                edgeBuffer.addTexCoord(right, texEnd);
                edgeBuffer.addTexCoord(left, texEnd);
                edgeBuffer.addTexCoord(left, texOffset);
                edgeBuffer.addTexCoord(right, texOffset);
              } else {
                edgeBuffer.addTexCoord(left, texOffset);
                edgeBuffer.addTexCoord(right, texOffset);
                int texEnd = texLength + texOffset;
                edgeBuffer.addTexCoord(right, texEnd);
                edgeBuffer.addTexCoord(left, texEnd);
              }
            }
          }
          // Each rebuild restarts a fade from 0 to 100, with 500 as its end argument.
          this.fadeAnimation = new FadeAnimation(0L, 500L, ValueUtils.fadeCurve, 0, 100);
        }
        float alpha;
        FadeAnimation animation = this.fadeAnimation;
        if (animation != null) {
          // Once the value passes 0.99 of full, the animation is dropped so later frames skip it
          // and use alpha 1.
          alpha = animation.getValue(glContext) / 100.0f;
          if (alpha > 0.99f) {
            this.fadeAnimation = null;
          }
        } else {
          alpha = 1.0f;
        }
        glContext.gl.glColor4f(this.color[0], this.color[1], this.color[2], this.color[3] * alpha);
        this.topBuffer.bind(glContext);
        this.topMesh.bind(glContext);
        this.topIndices.draw(glContext, 4);
        return;
      // Pass 7 draws the fill geometry with highlight colors, only for highlighted batches.
      case 7:
        if (this.selectionMesh == null) {
          return;
        }
        this.fillIndexBuffer.bind(glContext);
        this.fillMesh.bind(glContext);
        this.selectionMesh.bind(glContext);
        if (this.wallEdgeIndices == null || zoomOffset > 0.25f) {
          this.triangleIndices.draw(glContext, 4);
          return;
        } else {
          this.wallEdgeIndices.draw(glContext, 4);
          return;
        }
      // Pass 8 rebuilds ring texture coordinates as pass 6 does, but without the short-segment
      // case, fraction offset, reversal or fade.
      case 8:
        if (this.ringMesh == null) {
          return;
        }
        float ringScale = 6.0f * zoomScale(mapState.getZoom());
        if (ringScale <= 0.0d) {
          return;
        }
        if (ringScale != this.lastRingScale) {
          this.lastRingScale = ringScale;
          float invScale = 1.0f / ringScale;
          float lengthScale = 1.0f / (16.0f * ringScale);
          this.ringBuffer.reset(glContext);
          ArrayList features = this.ringFeatures;
          int size = features.size();
          int tileSize = this.tile.getBounds().getWidth();
          int featureIndex = 0;
          while (featureIndex < size) {
            Feature2 feature22 = (Feature2) features.get(featureIndex);
            featureIndex++;
            ScreenPolyline polyline32 = feature22.polyline;
            int segmentCount = (polyline32.coords.length / 2) - 1;
            float maxWidth2 = scaleForZoom(maxWidth(feature22.geometry), tileSize) * 2.0f;
            for (int i = 0; i < segmentCount; i++) {
              float segmentLength = polyline32.getSegmentLength(i) * lengthScale;
              int halfWidth = (int) (maxWidth2 * invScale * 32768.0f);
              int texLength = (int) (segmentLength * 65536.0f);
              int left = 32768 - halfWidth;
              int right = halfWidth + 32768;
              this.ringBuffer.addTexCoord(right, texLength);
              this.ringBuffer.addTexCoord(left, texLength);
              this.ringBuffer.addTexCoord(left, 0);
              this.ringBuffer.addTexCoord(right, 0);
            }
          }
        }
        this.ringBuffer.bind(glContext);
        this.ringMesh.bind(glContext);
        this.ringOutline.bind(glContext);
        this.ringIndices.draw(glContext, 4);
        return;
      default:
        return;
    }
  }

  /**
   * Uploads each allocated buffer. Each optional group is checked by its first field, which relies
   * on the group being allocated all together.
   */
  @Override
  public final void upload(GlContext glContext) {
    this.fillMesh.upload(glContext);
    this.fillIndexBuffer.upload(glContext);
    this.fillFar.upload(glContext);
    this.fillNear.upload(glContext);
    this.triangleIndices.upload(glContext);
    if (this.selectionMesh != null) {
      this.selectionMesh.upload(glContext);
    }
    if (this.wallMesh != null) {
      this.wallMesh.upload(glContext);
      this.wallGeometry.upload(glContext);
      this.wallIndices.upload(glContext);
      this.wallEdgeIndices.upload(glContext);
    }
    if (this.topMesh != null) {
      this.topMesh.upload(glContext);
      this.topBuffer.upload(glContext);
      this.topIndices.upload(glContext);
    }
    if (this.ringMesh != null) {
      this.ringMesh.upload(glContext);
      this.ringBuffer.upload(glContext);
      this.ringIndices.upload(glContext);
      this.ringOutline.upload(glContext);
    }
  }

  /**
   * Releases the same buffers that upload sends, in the same grouping.
   */
  @Override
  public final void unload(GlContext glContext) {
    this.fillMesh.release(glContext);
    this.fillIndexBuffer.release(glContext);
    this.fillFar.release(glContext);
    this.fillNear.release(glContext);
    this.triangleIndices.release(glContext);
    if (this.selectionMesh != null) {
      this.selectionMesh.release(glContext);
    }
    if (this.wallMesh != null) {
      this.wallMesh.release(glContext);
      this.wallGeometry.release(glContext);
      this.wallIndices.release(glContext);
      this.wallEdgeIndices.release(glContext);
    }
    if (this.topMesh != null) {
      this.topMesh.release(glContext);
      this.topBuffer.release(glContext);
      this.topIndices.release(glContext);
    }
    if (this.ringMesh != null) {
      this.ringMesh.release(glContext);
      this.ringBuffer.release(glContext);
      this.ringIndices.release(glContext);
      this.ringOutline.release(glContext);
    }
  }

  /**
   * The shift applies to 30 − level. The result is 2^(30 − level) / 256, multiplied by INV_SQRT_2
   * when the fractional part exceeds 0.5.
   */
  private static float zoomScale(float f) {
    int level = (int) f;
    return (1 << 30 - level) * ((f - ((float) level)) > 0.5f ? INV_SQRT_2 : 1.0f) / 256.0f;
  }

  /**
   * Returns the widest style width. It is 0 with no styles, and also 0 when all widths are
   * negative, since the maximum starts at 0.
   */
  private static float maxWidth(Geometry2 geometry2) {
    if (geometry2.getStyleCount() == 0) {
      return 0.0f;
    }
    float f = 0.0f;
    for (int i = 0; i < geometry2.getStyleCount(); i++) {
      f = Math.max(f, geometry2.styles[i].width);
    }
    return f;
  }

  /**
   * Converts a style width to tile units: width × tileSize / 256, times 0.5 above zoom 14 and 0.3
   * otherwise.
   */
  private float scaleForZoom(float f, int i) {
    return ((((((float) i) * f) / 256.0f) * (this.tile.zoom > 14 ? 0.5f : 0.3f)));
  }

  /**
   * Outline geometry needs tile zoom 14 or more and a feature that has a direction.
   */
  private static boolean shouldOutline(int i, Feature2 feature2) {
    return i >= 14 && feature2.hasDirection();
  }

  /**
   * Sums the gpuSize of the fill buffers plus every allocated optional buffer.
   */
  @Override
  public final int getVertexCount() {
    int total = (this.fillMesh.gpuSize + this.fillIndexBuffer.gpuSize + this.fillNear.gpuSize + this.fillFar.gpuSize + this.triangleIndices.gpuSize);
    if (this.selectionMesh != null) {
      total += this.selectionMesh.gpuSize;
    }
    if (this.wallMesh != null) {
      total += this.wallMesh.gpuSize;
    }
    if (this.wallGeometry != null) {
      total += this.wallGeometry.getGpuSize();
    }
    if (this.wallIndices != null) {
      total += this.wallIndices.gpuSize;
    }
    if (this.wallEdgeIndices != null) {
      total += this.wallEdgeIndices.gpuSize;
    }
    if (this.topMesh != null) {
      total += this.topMesh.gpuSize;
    }
    if (this.topBuffer != null) {
      total += this.topBuffer.gpuSize;
    }
    if (this.topIndices != null) {
      total += this.topIndices.gpuSize;
    }
    if (this.ringMesh != null) {
      total += this.ringMesh.gpuSize;
    }
    if (this.ringBuffer != null) {
      total += this.ringBuffer.gpuSize;
    }
    if (this.ringIndices != null) {
      total += this.ringIndices.gpuSize;
    }
    if (this.ringOutline != null) {
      return total + this.ringOutline.gpuSize;
    }
    return total;
  }

  /**
   * Adds a fixed 464 and each buffer's byte size, then 24 per feature list plus the size of each
   * feature in both lists.
   */
  @Override
  public final int getByteSize() {
    int size = (this.fillMesh.getByteSize() + 464 + this.fillIndexBuffer.getByteSize() + this.fillNear.getByteSize() + this.fillFar.getByteSize() + this.triangleIndices.getByteSize());
    if (this.selectionMesh != null) {
      size += this.selectionMesh.getByteSize();
    }
    if (this.wallMesh != null) {
      size += this.wallMesh.getByteSize();
    }
    if (this.wallGeometry != null) {
      size += this.wallGeometry.getByteSize();
    }
    if (this.wallIndices != null) {
      size += this.wallIndices.getByteSize();
    }
    if (this.wallEdgeIndices != null) {
      size += this.wallEdgeIndices.getByteSize();
    }
    if (this.topMesh != null) {
      size += this.topMesh.getByteSize();
    }
    if (this.topBuffer != null) {
      size += this.topBuffer.getByteSize();
    }
    if (this.topIndices != null) {
      size += this.topIndices.getByteSize();
    }
    if (this.ringMesh != null) {
      size += this.ringMesh.getByteSize();
    }
    if (this.ringBuffer != null) {
      size += this.ringBuffer.getByteSize();
    }
    if (this.ringIndices != null) {
      size += this.ringIndices.getByteSize();
    }
    if (this.ringOutline != null) {
      size += this.ringOutline.getByteSize();
    }
    size += 24;
    ArrayList visible = this.visibleFeatures;
    int visibleCount = visible.size();
    for (int index = 0; index < visibleCount; index++) {
      size += ((Feature2) visible.get(index)).getByteSize();
    }
    size += 24;
    ArrayList rings = this.ringFeatures;
    int ringCount = rings.size();
    for (int index = 0; index < ringCount; index++) {
      size += ((Feature2) rings.get(index)).getByteSize();
    }
    return size;
  }

  /**
   * Outline is style 0 and fill is style 1. Highlight is the first non-dashed style from index 2,
   * or style 2 when all of them are dashed. For example, styles [o, f, dashed, solid] take
   * highlight from style 3. With one style, only fill is set.
   */
  private static void computeStyle(Feature2 feature2, RoadAttributes attributes) {
    Geometry2 geometry = feature2.geometry;
    attributes.width = maxWidth(geometry);
    attributes.outline = 0;
    attributes.fill = 0;
    attributes.highlight = 0;
    if (geometry.getStyleCount() >= 2) {
      attributes.outline = geometry.styles[0].color;
      attributes.fill = geometry.styles[1].color;
      if (geometry.getStyleCount() > 2) {
        int styleIndex = 2;
        while (true) {
          if (styleIndex >= geometry.getStyleCount()) {
            styleIndex = 2;
            break;
          } else if (geometry.styles[styleIndex].dashes.length == 0) {
            break;
          } else {
            styleIndex++;
          }
        }
        attributes.highlight = geometry.styles[styleIndex].color;
      }
    } else if (geometry.getStyleCount() > 0) {
      attributes.fill = geometry.styles[0].color;
    }
    // The last dashed style from index 2 sets dashedHighlight and its width. A later solid style
    // wider than that width clears it again.
    attributes.dashedHighlight = 0;
    if (geometry.getStyleCount() > 2) {
      float f = 0.0f;
      for (int i = 2; i < geometry.getStyleCount(); i++) {
        if (geometry.styles[i].dashes.length > 0) {
          f = geometry.styles[i].width;
          attributes.dashedHighlight = geometry.styles[i].color;
        } else if (attributes.dashedHighlight != 0 && geometry.styles[i].width > f) {
          attributes.dashedHighlight = 0;
        }
      }
    }
    // A dashed highlight takes precedence, so the plain highlight is dropped.
    if (attributes.dashedHighlight != 0) {
      attributes.highlight = 0;
    }
    // The highlight color replaces fill when fill is darker than outline or the width is below 9.
    if (attributes.highlight != 0) {
      if (GlColorUtils.getBrightness(attributes.fill) < GlColorUtils.getBrightness(attributes.outline) || ((double) attributes.width) < 9.0d) {
        attributes.fill = attributes.highlight;
      }
    }
    // Drawing needs at least two points, a non-zero width, and some color or forceDraw.
    attributes.drawEnabled = (feature2.polyline.coords.length / 2 >= 2 && attributes.width != 0.0f && (attributes.fill != 0 || attributes.outline != 0 || attributes.highlight != 0 || attributes.dashedHighlight != 0 || feature2.forceDraw()));
    boolean z = false;
    // For features with flag 64 and no highlight, the fill's hue decides line rendering. Grey (hue
    // −1) and any hue outside 80..160 render as lines. For example, (255,0,0) gives hue 0 and
    // renders as a line, while (0,255,0) gives 120 and does not.
    if (FeatureFlags2.hasFlag(feature2.flags, 64) && attributes.dashedHighlight == 0 && attributes.highlight == 0) {
      float red = ((float) Color.red(attributes.fill));
      float green = ((float) Color.green(attributes.fill));
      float blue = ((float) Color.blue(attributes.fill));
      // Hue of the fill color in degrees, -1 for grey.
      float hue;
      if (red == green && green == blue) {
        hue = -1.0f;
      } else if (red >= green && green >= blue) {
        hue = ((green - blue) * 60.0f) / (red - blue);
      } else if (green > red && red >= blue) {
        hue = (2.0f - ((red - blue) / (green - blue))) * 60.0f;
      } else if (green >= blue && blue > red) {
        hue = (((blue - red) / (green - red)) + 2.0f) * 60.0f;
      } else if (blue > green && green > red) {
        hue = (4.0f - ((green - red) / (blue - red))) * 60.0f;
      } else if (blue > red && red >= green) {
        hue = (((red - green) / (blue - green)) + 4.0f) * 60.0f;
      } else {
        hue = (6.0f - ((blue - green) / (red - green))) * 60.0f;
      }
      if (!(hue >= 80.0f && hue <= 160.0f)) {
        z = true;
      }
    }
    attributes.renderAsLine = z;
  }
}
