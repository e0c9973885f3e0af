/*
 * Empty package-private base class for GooglePlayServicesUtilImpl.
 */
package com.google.android.libraries.gcoreclient.common.impl;

class BaseGooglePlayServicesUtil {
    BaseGooglePlayServicesUtil() {
    }
}
