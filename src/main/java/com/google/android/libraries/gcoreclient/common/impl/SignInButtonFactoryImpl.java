/*
 * Package-private final class that declares no members.
 */
package com.google.android.libraries.gcoreclient.common.impl;

final class SignInButtonFactoryImpl {
}
