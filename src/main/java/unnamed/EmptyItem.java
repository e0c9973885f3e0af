package unnamed;

/** Placeholder item at the top of the menu. */
final class EmptyItem implements SurveyCallback {}
