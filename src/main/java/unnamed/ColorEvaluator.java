/*
 * Interpolates packed ARGB colours for Android property animations and returns the blended colour
 * as an Integer for each animation fraction. It keeps no state, so the single INSTANCE can be
 * shared.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class ColorEvaluator implements TypeEvaluator {
    public static final ColorEvaluator INSTANCE = new ColorEvaluator();

    // Colour channels are blended in linear space (gamma 2.2), alpha is blended directly.
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        int startColor = (Integer) startValue;
        // The unsigned shift keeps alpha in 0..255 even when the top bit is set, where >> would
        // sign-extend to a negative value.
        float startAlpha = (float) (startColor >>> 24) / (float) 255;
        int endColor = (Integer) endValue;
        // Each channel is masked to 0..255, scaled to 0..1 and raised to 2.2.
        float startRed = (float) Math.pow(((float) (startColor >> 16 & 255)) / (float) 255, 2.2);
        float startGreen = (float) Math.pow(((float) (startColor >> 8 & 255)) / (float) 255, 2.2);
        float startBlue = (float) Math.pow(((float) (startColor & 255)) / (float) 255, 2.2);
        float endRed = (float) Math.pow(((float) (endColor >> 16 & 255)) / (float) 255, 2.2);
        float endGreen = (float) Math.pow(((float) (endColor >> 8 & 255)) / (float) 255, 2.2);
        float endBlue = (float) Math.pow(((float) (endColor & 255)) / (float) 255, 2.2);
        // Raising to 1/2.2 converts back to display space; halfway from black to white gives
        // 0.5^(1/2.2) ≈ 0.73, so about 186 rather than 128.
        float red = (float) Math.pow(startRed + (endRed - startRed) * fraction, 1.0 / 2.2) * 255f;
        float green = (float) Math.pow(startGreen + (endGreen - startGreen) * fraction, 1.0 / 2.2) * 255f;
        float blue = (float) Math.pow(startBlue + fraction * (endBlue - startBlue), 1.0 / 2.2) * 255f;
        // Alpha is rounded and shifted into the top byte; a value of 255 shifted by 24 becomes a
        // negative int, which is the usual packed form.
        int alpha = Math.round((startAlpha + ((float) (endColor >>> 24) / (float) 255 - startAlpha) * fraction) * 255f) << 24;
        return Math.round(red) << 16 | alpha | Math.round(green) << 8 | Math.round(blue);
    }
}
