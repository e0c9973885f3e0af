package unnamed;

/** Shows loaded place details (an EntityDetails). */
public interface EntityDetailsView {
  void bindDetails(Object details);
}
