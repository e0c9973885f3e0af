/*
 * Empty Dagger module; complete=false and library=true relax binding validation.
 */
package com.google.android.libraries.gcoreclient.common.impl;

import dagger.Module;

@Module(complete = false, library = true)
public class GcoreCommonDaggerModule {
}
