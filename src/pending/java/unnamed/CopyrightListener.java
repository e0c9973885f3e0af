package unnamed;

import java.util.Calendar;
import com.android.volley.Response;

/**
 * Listens the request for copyright callback, processes the copyright data and shows the image if
 * ready.
 */
final class CopyrightListener implements Response.Listener {
  public final ImageBinder owner;

  CopyrightListener(ImageBinder imageBinder) {
    this.owner = imageBinder;
  }

  @Override
  public final void onResponse(Object response) {
    // Strip the list brackets and quotes from the response.
    String s = (String) response;
    Calendar calendar = this.owner.calendar;
    String copyrightNotice = s.replace("[", "")
        .replace("]", "")
        .replace("\"", "")
        .replace(",", ", ");

    // The year comes from the calendar the binder was given. trim() removes the trailing space
    // when the notice is empty.
    this.owner.copyrightText =
        ("\u00A9" + calendar.get(Calendar.YEAR) + " " + copyrightNotice).trim();
    this.owner.showImage();
  }
}
