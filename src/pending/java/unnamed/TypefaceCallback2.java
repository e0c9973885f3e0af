package unnamed;

import android.graphics.Typeface;

/**
 * The callback used for loading typefaces.
 */
public final class TypefaceCallback2 extends FontLoadCallback {
	
	/**
	 * Reference to the outer class for updating.
	 */
	public final FontOwner owner;
	
	/**
	 * Creates a new instance of {@link TypefaceCallback2}.
	 * @param owner The parent object.
	 */
	public TypefaceCallback2(FontOwner owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onFontLoaded(Typeface result, boolean z) {
		// The owner is refreshed only when applying the loaded typeface reports true.
		if (owner.applyTypeface(result)) {
			owner.refresh();
		}
	}

	/**
	 * Font errors are ignored.
	 */
	@Override
	public final void onFontError(int i) {
	}
}
