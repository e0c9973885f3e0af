package unnamed;

/**
 * The user gestures a visual element is logged with (ViewElement.actions).
 */
public enum GestureType {
  TAP(1);

  public final int number;

  GestureType(int number) {
    this.number = number;
  }

  public final int getNumber() {
    return number;
  }
}
