/*
 * Row of kind 7 carrying one text, which the details adapter shows with the text layout.
 */
package unnamed;

public final class NoteRow implements Typed {
  public final String text;

  public NoteRow(String text) {
    this.text = text;
  }

  @Override
  public final int getKind() {
    return 7;
  }
}
