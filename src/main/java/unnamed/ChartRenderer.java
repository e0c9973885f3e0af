/*
 * Draws each entry of a BoundsTracker onto a canvas by handing it to the MarkerDrawer registered
 * under the entry's label, falling back to the "aplos.SOLID" drawer. drawLegend first derives a
 * shared band offset and size from the tracker's center values. When the tracker height is
 * positive it also computes one bar rectangle. It then draws every in-range entry in that entry's
 * color, and finally draws line marks when the tracker is dirty and has a positive width. The
 * bounds rectangle and paintBackup are instance state reused by every call. orientationFlag 1 and
 * 2 pick the two axis layouts, and any other value throws AssertionError.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link LegendPainter} that draws the entries of a {@link BoundsTracker} with the
 * {@link MarkerDrawer} registered for each entry's style. More {@link MarkerDrawer}s can be passed
 * to the constructor, keyed by style.
 *
 */
public final class ChartRenderer implements LegendPainter {
  /**
   * Maps a style key to the MarkerDrawer used for entries whose label equals that key.
   */
  public final Map renderers;
  /**
   * Set only in the positive-height branch of drawLegend and passed to every bar draw in that
   * call.
   */
  public final RectF bounds = new RectF();
  /**
   * Holds a copy of itemPaint while one entry is drawn, so the entry's color and any changes the
   * drawer makes (HollowRenderer sets style and stroke width) are undone afterwards.
   */
  public final Paint paintBackup = new Paint();

  /** Constructs a {@link ChartRenderer} with only the default renderers. */
  public ChartRenderer() {
    renderers = new HashMap();
    registerDefaults();
  }

  public ChartRenderer(Map map) {
    renderers = new HashMap();
    // Caller entries are copied before registerDefaults, so a caller drawer under "aplos.HOLLOW"
    // or "aplos.SOLID" is kept rather than replaced.
    renderers.putAll(map);
    registerDefaults();
  }

  /**
   * Registers the default "aplos.HOLLOW" and "aplos.SOLID" renderers unless they are already
   * present.
   */
  private final void registerDefaults() {
    if (!renderers.containsKey("aplos.HOLLOW")) {
      renderers.put("aplos.HOLLOW", new HollowRenderer(new StrokeStyle()));
    }

    if (!renderers.containsKey("aplos.SOLID")) {
      renderers.put("aplos.SOLID", MarkerDrawerFactory.create());
    }
  }

  @Override
  public final void drawLegend(Canvas canvas, BoundsTracker boundsTracker, int orientationFlag,
      RectF domainRange, Paint itemPaint, Paint strokePaint) {
    // With no entries nothing is drawn, not even the line marks.
    if (boundsTracker.readonlyEntries.isEmpty()) {
      return;
    }

    // Legend height/width for a point.
    float boundsWidth = Math.round(boundsTracker.centerX);
    float boundsHeight = Math.round(boundsTracker.centerY);
    // A band size that rounds to zero (for example centerY 0.4) has no extent, so drawing stops
    // before any entry.
    if (boundsHeight == 0) {
      return;
    }

    // If the bars have a height, bars are rendered instead of points.
    boolean hasHeight = boundsTracker.height > 0;
    if (hasHeight) {
      float minY = Math.round(boundsTracker.minY);
      float maxY = Math.round(boundsTracker.maxY);
      float minX = Math.round(boundsTracker.minX);
      float maxX = Math.round(boundsTracker.maxX);
      float barHeight = boundsTracker.height;

      switch (orientationFlag) {
        case 1:
          // Example for orientation 1: minY 10, maxY 50, maxX 40, height 5 gives maxY >= maxX, so
          // maxX becomes 55 and bounds spans minX to 55 across the band.
          if (boundsTracker.maxY >= boundsTracker.maxX) {
            maxX = maxY + barHeight;
          } else {
            minX = minY - barHeight;
          }
          bounds.set(boundsWidth, minX, boundsWidth + boundsHeight, maxX);
          break;
        case 2:
          if (boundsTracker.maxY <= boundsTracker.maxX) {
            minX = minY - barHeight;
          } else {
            maxX = maxY + barHeight;
          }
          bounds.set(minX, boundsWidth, maxX, boundsWidth + boundsHeight);
          break;
        default:
          throw new AssertionError();
      }
    }

    for (int i = 0; i < boundsTracker.readonlyEntries.size(); i++) {
      ChartDataPoint record = (ChartDataPoint) boundsTracker.readonlyEntries.get(i);
      if (isOutOfBounds(domainRange, orientationFlag, record, boundsWidth, boundsHeight)) {
        continue;
      }
      MarkerDrawer markerDrawer = findRenderer(record.label);
      paintBackup.set(itemPaint);
      // The entry's index value is used directly as the paint color.
      itemPaint.setColor(record.index);

      // The rounded y and x become the fill start and end handed to the drawer.
      float nullValue = Math.round(record.y);
      float position = Math.round(record.x);

      switch (orientationFlag) {
        case 1:
          if (hasHeight) {
            markerDrawer.drawBar(canvas, nullValue, position, boundsWidth, boundsHeight,
                boundsTracker.height, bounds, itemPaint);
          } else {
            markerDrawer.drawCircle(canvas, nullValue, position, boundsWidth,
                boundsHeight, itemPaint);
          }
          break;
        case 2:
          if (hasHeight) {
            markerDrawer.drawBarOutline(canvas, nullValue, position, boundsWidth,
                boundsHeight, boundsTracker.height, bounds, itemPaint);
          } else {
            markerDrawer.drawCircleOutline(canvas, nullValue, position,
                boundsWidth, boundsHeight, itemPaint);
          }
          break;
        default:
          throw new AssertionError();
      }

      // Restoring here keeps one entry's color and stroke changes from leaking into the next entry
      // and the caller.
      itemPaint.set(paintBackup);
    }

    if (boundsTracker.dirty && !(boundsTracker.width <= 0)) {
      strokePaint.setStrokeWidth(boundsTracker.width);

      // Entries whose unrounded x equals this position exactly get no line mark.
      float dotLinePosition = boundsTracker.maxY <= boundsTracker.maxX ? boundsTracker.maxX
          : boundsTracker.minX;

      for (ChartDataPoint record : (List<ChartDataPoint>) boundsTracker.readonlyEntries) {
        if (record.x == dotLinePosition
            || isOutOfBounds(domainRange, orientationFlag, record, boundsWidth, boundsHeight)) {
          continue;
        }
        MarkerDrawer markerDrawer = findRenderer(record.label);
        float dotPosition = Math.round(record.x);

        switch (orientationFlag) {
          case 1:
            markerDrawer.drawDot(canvas, dotPosition, boundsWidth, boundsHeight,
                strokePaint);
            break;
          case 2:
            markerDrawer.drawDotOutline(canvas, dotPosition, boundsWidth, boundsHeight,
                strokePaint);
            break;
          default:
            throw new AssertionError();
        }
      }
    }
  }

  /**
   * A label missing from the map, including null unless a null key was supplied, falls back to the
   * solid drawer.
   */
  private final MarkerDrawer findRenderer(String style) {
    if (renderers.containsKey(style)) {
      return (MarkerDrawer) renderers.get(style);
    } else {
      return (MarkerDrawer) renderers.get("aplos.SOLID");
    }
  }

  /**
   * Builds the rectangle spanning min(y, x) to max(y, x) on the value axis and offset to offset +
   * size on the band axis. It reports true when that rectangle does not overlap domainRange, and
   * RectF.intersects does not count touching edges as an overlap. Example for orientation 1:
   * offset 10, size 20, y 5, x 30 tests (10, 5, 30, 30).
   */
  private static boolean isOutOfBounds(RectF domainRange, int orientationFlag, ChartDataPoint record,
      float offset, float size) {
    switch (orientationFlag) {
      case 1:
        return !domainRange.intersects(offset, Math.min(record.y, record.x), offset + size,
            Math.max(record.y, record.x));
      // Handles orientation 2 and any other value.
      default:
        return !domainRange.intersects(Math.min(record.y, record.x), offset,
            Math.max(record.y, record.x), offset + size);
    }
  }
}
