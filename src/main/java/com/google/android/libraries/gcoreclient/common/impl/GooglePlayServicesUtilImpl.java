/*
 * Public final subclass that adds nothing to BaseGooglePlayServicesUtil.
 */
package com.google.android.libraries.gcoreclient.common.impl;

public final class GooglePlayServicesUtilImpl extends BaseGooglePlayServicesUtil {
}
