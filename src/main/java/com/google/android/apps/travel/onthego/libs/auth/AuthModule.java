package com.google.android.apps.travel.onthego.libs.auth;

/**
 * Defines how the auth token is provided in the application codebase.
 * @see OAuthTokenProviderImpl
 */
@dagger.Module(complete = false, injects = OAuthTokenProviderImpl.class)
public class AuthModule {
}
