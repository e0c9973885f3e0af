package com.google.android.apps.travel.onthego.libs.twiddler;

import dagger.Module;

/**
 * Module class from which the the twiddler engine is instantiated.
 */
@Module(injects = {
    SimpleDeduper.class,
    Twiddlers.class
})
public class TwiddlerModule {
}
