/*
 * Registers HttpModule's single OkHttpClient binding with Dagger's object graph. getBindings keys
 * a provider by the client's fully qualified class name. Each get call delegates to the static
 * HttpModule.provideOkHttpClient, so the stored module instance is never consulted.
 */
package com.google.android.apps.travel.onthego.libs.http;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link ModuleAdapter} for {@link HttpModule}.  This module is used to
 * provide http related support objects.
 */
public final class HttpModule$$ModuleAdapter extends ModuleAdapter<HttpModule> {
    private static final String[] INJECTS = new String[0];
    private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[0];
    private static final Class<?>[] INCLUDES = new Class<?>[0];

    public HttpModule$$ModuleAdapter() {
        // The flags after INCLUDES mark the module as not overriding, incomplete (its dependencies
        // may come from other modules) and a library, matching the annotation on HttpModule.
        super(HttpModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override
    public HttpModule newModule() {
        return new HttpModule();
    }

    @Override
    public void getBindings(BindingsGroup map, HttpModule module) {
        map.contributeProvidesBinding("com.squareup.okhttp.OkHttpClient", new ProvideOkHttpClientProvidesAdapter(module));
    }

    /** A {@link ProvidesBinding} for {@link HttpModule#provideOkHttpClient()}. */
    public static final class ProvideOkHttpClientProvidesAdapter extends ProvidesBinding<OkHttpClient> implements Provider<OkHttpClient> {
        private final HttpModule module;

        public ProvideOkHttpClientProvidesAdapter(HttpModule module) {
            // The false argument leaves the binding unscoped, so every request receives a newly
            // built client with its own TLS socket factory.
            super("com.squareup.okhttp.OkHttpClient", false, "com.google.android.apps.travel.onthego.libs.http.HttpModule", "provideOkHttpClient");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public OkHttpClient get() {
            return HttpModule.provideOkHttpClient();
        }
    }
}
