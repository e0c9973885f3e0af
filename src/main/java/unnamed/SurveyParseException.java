package unnamed;

/** A downloaded survey whose content is not what a survey needs. */
public final class SurveyParseException extends Exception {
    public SurveyParseException(String message) {
        super(message);
    }
}
