/*
 * Clamps a requested camera position to configured limits. The target is pulled inside a bounding
 * box, and zoom is limited by settable bounds, fixed bounds of 2 and 21, and an optional
 * ScaleBounds. Tilt is capped by a limit that grows with zoom. Changes to the target are written
 * into the point from position.getTarget(), and a new WorldCameraPosition is returned.
 */
package unnamed;

import android.util.Log;

public class MapCameraClamp
{

	public static final String TAG = MapCameraClamp.class.getSimpleName();
	public final ContextManager display;
	public volatile BoundsConstraint limits;
	public ScaleBounds scaleBounds;
	public volatile float minZoom;
	public volatile float maxZoom;
	public volatile float maxPitch = 75.0f;

	public MapCameraClamp(ContextManager display)
	{
		this.display = display;
		this.resetDefaults();
		this.limits = null;
	}

	public final void resetDefaults()
	{
		Log.isLoggable(TAG, 3);

		this.minZoom = 2.0f;
		this.maxZoom = 21.0f;
	}

	public final WorldCameraPosition applyConstraints(WorldCameraPosition position)
	{
		ScreenPoint screen = position.getTarget();
		BoundsConstraint boundsConstraint = this.limits;
		if (boundsConstraint != null)
		{
			boolean crossesDateline = boundsConstraint.crossesDateline;
			// When crossesDateline is set, x is moved only when it lies strictly between minX and
			// maxX; otherwise it is moved only when it lies outside [minX, maxX].
			boolean invalidLongitude = crossesDateline ? screen.x > boundsConstraint.minX && boundsConstraint.maxX > screen.x : boundsConstraint.minX > screen.x || screen.x > boundsConstraint.maxX;
			if (invalidLongitude)
			{
				// Snaps to whichever edge is nearer by wrapped distance; ties go to minX.
				screen.x = Math.abs(AngleUtil.wrappedDistance(screen.x, boundsConstraint.minX)) <= Math.abs(AngleUtil.wrappedDistance(screen.x, boundsConstraint.maxX)) ? boundsConstraint.minX : boundsConstraint.maxX;
			}
			screen.y = Math.max(boundsConstraint.minY, Math.min(boundsConstraint.maxY, screen.y));
		}
		float newZoomLevel = Math.max(Math.min(position.zoom, this.maxZoom), this.minZoom);
		float maximumScale = 21.0F;
		float scaleBound = 2.0F;
		if (this.scaleBounds != null)
		{
			maximumScale = Math.min(maximumScale, this.scaleBounds.getScale(screen));
			scaleBound = Math.max(scaleBound, this.scaleBounds.getMinScale());
		}
		newZoomLevel = Math.max(Math.min(newZoomLevel, maximumScale), scaleBound);
		float constrainedMaxPitch = this.maxPitch;
		float pitchMaxByZoom = 30.0f;
		// Zoom 15 gives a cap of 45 + 30·1/2 = 60 degrees and zoom 12 gives 30 + 15·2/4 = 37.5; at
		// zoom 10 or below the cap is 30.
		if (newZoomLevel >= 16.0F)
		{
			pitchMaxByZoom = 75.0F;
		} 
		else if (newZoomLevel > 14.0F)
		{
			pitchMaxByZoom = 45.0F + 30.0F * (newZoomLevel - 14.0F) / (16.0F - 14.0F);
		} 
		else if (newZoomLevel > 10.0F)
		{
			pitchMaxByZoom = 30.0F + 15.0F * (newZoomLevel - 10.0F) / (14.0F - 10.0F);
		}
		constrainedMaxPitch = Math.min(constrainedMaxPitch, pitchMaxByZoom);
		float newPitchLevel = Math.max(Math.min(position.tilt, constrainedMaxPitch), 0.0F);
		if (this.display != null)
		{
			ScreenPoint sp = screen;
			float mapScaleH = (float)this.display.getDisplayMetrics().heightPixels / this.display.getScale();
			sp.x = AngleUtil.wrapX(sp.x);
			// y is limited to ± this bound minus half the screen height in world units at the new
			// zoom, and the result is floored at 0.
			int maxY = 536870912 - (int)Math.ceil(0.5F * mapScaleH * AngleUtil.worldUnitsPerPixel(newZoomLevel));
			if (maxY < 0)
			{
				maxY = 0;
			}
			if (sp.y > maxY)
			{
				sp.y = maxY;
			} 
			else if (sp.y < -maxY)
			{
				sp.y = -maxY;
			} 
			else
			{
				sp.y = sp.y;
			}
		} 
		else
		{
			screen.x = AngleUtil.wrapX(screen.x);
			screen.y = AngleUtil.clampY(screen.y);
		}
		return new WorldCameraPosition(screen, newZoomLevel, newPitchLevel, position.bearing, position.roll);
	}
}
