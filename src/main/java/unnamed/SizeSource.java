package unnamed;

import com.bumptech.glide.load.model.Headers;

/**
 * Supplies {@link UrlHeaders} for fife url requests and is told when a request that got a
 * 403 response is retried.
 */
public interface SizeSource {

    /**
     * Returns the headers to send with a fife url request.
     */
    Headers getSize();

  /**
   * Called before a request that got a 403 response is retried.
   */
  void onStart();

  /**
   * Called when a {@link FifeModelLoader} is created with this source.
   */
  void onStop();

}
