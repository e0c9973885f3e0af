package unnamed;

/** Builds the application's component once its module is set. */
public interface BaseScreen {
  BaseScreen module(ApplicationModule module);

  Object build();
}
