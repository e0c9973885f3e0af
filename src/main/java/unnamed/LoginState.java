package unnamed;

/** Whether the account of a people client could be resolved to a signed-in user. */
public enum LoginState {
    SUCCESS_LOGGED_IN,
    FAILED_NOT_LOGGED_IN
}
