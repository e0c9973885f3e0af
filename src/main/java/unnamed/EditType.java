package unnamed;

/**
 * The parts of a trip an edit request changes (TripChanges.changes).
 */
public enum EditType {
  TRIP_EDIT_NAME(1),
  TRIP_EDIT_DESTINATIONS(2),
  TRIP_EDIT_NOTES(3),
  TRIP_EDIT_RESERVATIONS(4);

  public final int number;

  EditType(int number) {
    this.number = number;
  }

  public final int getNumber() {
    return number;
  }

  public static EditType forNumber(int number) {
    for (EditType type : values()) {
      if (type.number == number) {
        return type;
      }
    }
    return null;
  }
}
