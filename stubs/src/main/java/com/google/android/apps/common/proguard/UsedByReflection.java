// Stand-in for com.google.android.apps.common.proguard.UsedByReflection (a Google-internal
// annotation that no registry serves). Written from the app's callers, which mark members that are
// only reached by reflection (for example through property animators).
package com.google.android.apps.common.proguard;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a member that is used through reflection, so shrinkers must keep it. */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR})
public @interface UsedByReflection {}
