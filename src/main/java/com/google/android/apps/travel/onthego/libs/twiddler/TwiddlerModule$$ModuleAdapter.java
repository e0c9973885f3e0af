/*
 * Describes TwiddlerModule to Dagger: the two types it can inject, no static injections or
 * included modules, and a factory for module instances.
 */
package com.google.android.apps.travel.onthego.libs.twiddler;

import dagger.internal.ModuleAdapter;

public final class TwiddlerModule$$ModuleAdapter
    extends ModuleAdapter<TwiddlerModule> {
  /**
   * Keys use the members/ prefix plus full class names, matching the module's injects list.
   */
  private static final String[] INJECTS =
      new String[] {
      "members/com.google.android.apps.travel.onthego.libs.twiddler.SimpleDeduper",
      "members/com.google.android.apps.travel.onthego.libs.twiddler.Twiddlers",
   };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { };
  public TwiddlerModule$$ModuleAdapter() {
    super(TwiddlerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }
  
  @Override public TwiddlerModule newModule() {
    return new TwiddlerModule();
  }
}
