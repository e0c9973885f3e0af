package unnamed;

/** A point holding its domain value and measure. */
public final class NumericPoint extends SeriesPoint {
  public final Double domain;
  public final Double measure;

  public NumericPoint(Double domain, Double measure) {
    this.domain = domain;
    this.measure = measure;
  }

  @Override
  public final Double getHour() {
    return domain;
  }

  @Override
  public final Double getValue() {
    return measure;
  }
}
