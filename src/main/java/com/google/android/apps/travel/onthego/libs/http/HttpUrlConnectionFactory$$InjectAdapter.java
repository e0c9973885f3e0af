/*
 * Lets Dagger build HttpUrlConnectionFactory without reflection. The linker first calls attach to
 * resolve the OkHttpClient binding, and getDependencies reports it so the graph can link it. get
 * then passes a client from it to the constructor, and calling get before attach fails because
 * client is still null.
 */
package com.google.android.apps.travel.onthego.libs.http;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/** An inject adapter for {@link HttpUrlConnectionFactory}. */
public final class HttpUrlConnectionFactory$$InjectAdapter extends Binding<HttpUrlConnectionFactory> implements Provider<HttpUrlConnectionFactory> {
    private Binding<OkHttpClient> client;

    public HttpUrlConnectionFactory$$InjectAdapter() {
        // The true argument marks the binding as a singleton, matching the class's @Singleton.
        super("com.google.android.apps.travel.onthego.libs.http.HttpUrlConnectionFactory", "members/com.google.android.apps.travel.onthego.libs.http.HttpUrlConnectionFactory", true, HttpUrlConnectionFactory.class);
    }

    @Override
    public void attach(Linker linker) {
        client = (Binding<OkHttpClient>) linker.requestBinding("com.squareup.okhttp.OkHttpClient", HttpUrlConnectionFactory.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(client);
    }

    @Override
    public HttpUrlConnectionFactory get() {
        return new HttpUrlConnectionFactory(client.get());
    }
}
