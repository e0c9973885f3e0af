package unnamed;

/** A row of the navigation menu list: a menu item, a divider or the header placeholder. */
interface SurveyCallback {
}
