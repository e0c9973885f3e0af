/*
 * Holds a series' chart state and animates its x and y between a start and a target. setState
 * makes start, target and current jump to a ChartState's lower and upper values. setTarget records
 * the current values as the new start, and animate then interpolates linearly by percent. getState
 * packs the current values back into a ChartState.
 */
package unnamed;

/**
 * A state carrying chart object that is animatable to a target x & y state.
 *
 */
public final class AnimatedChartState extends AbstractSeries implements AnimatableBounds {
  public float startX;
  public float targetX;
  public float currentX;
  public float startY;
  public float targetY;
  public float currentY;

  @Override
  protected final SeriesBuffers createBuffers(DataSeries range) {
    return allocateBuffers(range);
  }

  @Override
  public final float getX() {
    return currentX;
  }

  @Override
  public final float getY() {
    return currentY;
  }

  @Override
  public final synchronized void animate(float percent) {
    super.animate(percent);

    // Linear interpolation: with start 0, target 10 and percent 0.25 the result is 2.5; percent 0
    // yields the start and 1 yields the target.
    this.currentX = (targetX - startX) * percent + startX;
    this.currentY = (targetY - startY) * percent + startY;
  }

   @Override
   public final synchronized void setState(ChartState state) {
      if (state == null) {
         return;
      }
      setState(state.cartesianStates);
      setPixels(state.colorDimension);
      // start, target and current values all jump to the new state
      this.targetX = state.lower;
      this.startX = targetX;
      this.currentX = startX;
      this.targetY = state.upper;
      this.startY = targetY;
      this.currentY = startY;
   }

   @Override
   public final ChartState getState() {
      if (xScale == null) {
         return null;
      }

      return new ChartState(getSeriesState(), getPixels(), currentX, currentY);
   }

  /**
   * Starting from the current values rather than the old start lets a retarget during a running
   * animation continue from where it is drawn, with no jump.
   */
  @Override
  public final void setTarget(float lowerTarget, float upperTarget) {
    startX = currentX;
    startY = currentY;

    targetX = lowerTarget;
    targetY = upperTarget;
  }
}
