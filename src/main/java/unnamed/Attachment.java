/*
 * Named attachment that holds either bytes or text; each factory fills one, passes null for the
 * other and builds a FeedbackData.
 */
package unnamed;

public abstract class Attachment {
  public abstract String getName();

  public abstract byte[] getBytes();

  public abstract String getText();

  public static Attachment ofBytes(String name, byte[] bytes) {
    return new FeedbackData(name, bytes, null);
  }

  public static Attachment ofText(String name, String text) {
    return new FeedbackData(name, null, text);
  }

  Attachment() {}
}
