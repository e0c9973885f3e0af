/*
 * Builder for ErrorResponse, seeded with its shared default instance.
 */
package unnamed;

public final class ErrorResponseBuilder extends MessageBuilder implements MessageOrBuilder {

  private ErrorResponseBuilder() {
    super(ErrorResponse.DEFAULT_INSTANCE);
  }

  /**
   * Ignores the byte; it gives dynamicMethod a constructor it can reach while the no-argument one
   * stays private.
   */
  ErrorResponseBuilder(byte b) {
    this();
  }
}
