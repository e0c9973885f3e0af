package unnamed;

/**
 * Adds animation capabilities for series.
 *
 */
public interface AnimatableBounds extends Series {
   /**
    * Sets new targets; the animation starts from the current values.
    */
   void setTarget(float xTarget, float yTarget);

   void setState(ChartState state);

   ChartState getState();

   /**
    * The current animated value, between start and target.
    */
   float getX();

   float getY();
}
