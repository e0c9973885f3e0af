/*
 * Callback for anything that can give up focus when asked.
 */
package unnamed;

public abstract interface FocusClearable
{
  public abstract void clearFocus();
}
