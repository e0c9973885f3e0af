/*
 * Declares the operations a Street View panorama implementation exposes: listener registration,
 * choosing a panorama by position or by id, reading and animating the camera, gesture and
 * street-name toggles, mapping screen points to orientations, and resume/pause handling. The
 * position setters run from a bare position up to position, radius and source.
 * setPanoramaFromLocation accepts all of these plus an id and a completion callback.
 */
package unnamed;

import android.graphics.Point;
import android.view.View;

import com.google.android.m1p.maps.internal.IOnStreetViewPanoramaCameraChangeListener;
import com.google.android.m1p.maps.internal.IOnStreetViewPanoramaChangeListener;
import com.google.android.m1p.maps.internal.IOnStreetViewPanoramaClickListener;
import com.google.android.m1p.maps.internal.IOnStreetViewPanoramaLongClickListener;
import com.google.android.m1p.maps.model.LatLng;
import com.google.android.m1p.maps.model.StreetViewPanoramaCamera;
import com.google.android.m1p.maps.model.StreetViewPanoramaLocation;
import com.google.android.m1p.maps.model.StreetViewPanoramaOrientation;
import com.google.android.m1p.maps.model.StreetViewSource;

public interface PanoramaApi {

	/**
	 * Interface fields are implicitly public static final, so every implementation shares this one
	 * camera with all three values zero.
	 */
	StreetViewPanoramaCamera DEFAULT_CAMERA = new StreetViewPanoramaCamera(0.0F, 0.0F, 0.0F);
	
	void reset();

	void setOnChangeListener(IOnStreetViewPanoramaChangeListener listener);

	void setOnClickListener(IOnStreetViewPanoramaClickListener listener);

	void setOnLongClickListener(IOnStreetViewPanoramaLongClickListener listener);

	void setOnCameraChangeListener(IOnStreetViewPanoramaCameraChangeListener listener);

	void setPositionWithRadiusAndSource(LatLng position, int radiusMeters, StreetViewSource source);

	void setPositionAndSource(LatLng position, StreetViewSource source);

	void setPositionWithRadius(LatLng position, int radiusMeters);

	void setPosition(LatLng position);

	void animateTo(StreetViewPanoramaCamera camera, long durationMs);

	void setCameraWithId(StreetViewPanoramaCamera camera, String source);

	void setPanoramaId(String id);

	/**
	 * The radius is a boxed Integer, so unlike the int overloads a caller can pass null here.
	 */
	void setPanoramaFromLocation(String panoId, LatLng position, Integer radius,
			StreetViewSource source, PanoramaRequestCallback callback);

	void setLocationListener(LocationChangeListener listener);

	void setUserNavigationEnabled(boolean enabled);

	boolean hasTouchEnabled();

	StreetViewPanoramaLocation getLocation();

	void setZoomGesturesEnabled(boolean enabled);

	View getView();

	Point projectPoint(float x, float y);

	void setPanningGesturesEnabled(boolean enabled);

	boolean isAttached();

	StreetViewPanoramaCamera getCamera();

	void setStreetNamesEnabled(boolean enabled);

	boolean isRunning();

	boolean isActive();

	void onResume();

	void onPause();

	/**
	 * Takes integer screen coordinates, while projectPoint takes floats and returns a Point.
	 */
	StreetViewPanoramaOrientation getOrientationForPoint(int x, int y);

}
