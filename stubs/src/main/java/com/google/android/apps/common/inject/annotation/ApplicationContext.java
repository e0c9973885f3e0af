// Stand-in for com.google.android.apps.common.inject.annotation.ApplicationContext (a Google-internal
// library that no registry serves). Written from the app's callers: a Dagger 1 qualifier that marks
// the application Context, as opposed to an activity.
package com.google.android.apps.common.inject.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

/** Qualifies the application {@link android.content.Context}. */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {}
