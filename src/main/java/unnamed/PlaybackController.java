/*
 * Media playback control: transport commands, mute toggles, and position and duration queries
 * returned as int.
 */
package unnamed;

public interface PlaybackController {

  public void play();

  public void pause();

  public void stop();

  public void reset();

  public void release();

  public int getPosition();

  public int getDuration();

  public void skipNext();

  public void mute();

  public void unmute();
}
