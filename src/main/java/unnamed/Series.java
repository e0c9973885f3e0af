package unnamed;

import android.util.Pair;

import java.util.Set;

/**
 * Captures a set of baseline values and a set of target values and their
 * combination to form the animatable path.
 */
public interface Series {

    /**
     * Returns the index of the given key.
     *
     * @param key
     */
    public int indexOf(Object key);

     /**
      * The Key of the value at this index.
      *
      * @param index
      */
     public Object getKey(int index);

     /**
      * Lay out against indicated axis using a desired key formatter.
      *
      * @param xAxis
      * @param yAxis
      * @param keyFormatter
      * @param target the data to lay out
      */
     public void layout(AxisInfo xAxis, AxisInfo yAxis, ValueFormatter keyFormatter, DataSeries target);

     /**
      * Horizontal pixel position of the entry.
      */
     public float getPosition(int index);

     /**
      * Called each frame to advance the animation.
      *
      * @param fraction
      */
     public void animate(float fraction);

     /**
      * Returns the keys whose positions fall within the pair's range.
      */
     public Set select(Pair indices);

     public Double getStartKey(int index);

     public float getStartValue(int index);

     public float getEndValue(int index);

     /**
      * Packed ARGB color of the entry.
      */
     public int getColor(int index);

     /**
      * Number of entries that can be read by index.
      */
     public int size();

     public void setAnimationMode(int mode);
     public int getAnimationMode();
}
