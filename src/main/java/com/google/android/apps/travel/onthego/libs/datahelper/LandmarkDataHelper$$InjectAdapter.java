/*
 * Dagger binding that builds LandmarkDataHelper: attach must run first to resolve the application
 * Context, getDependencies reports that dependency to the graph, and get constructs a new helper
 * from it.
 */
package com.google.android.apps.travel.onthego.libs.datahelper;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LandmarkDataHelper$$InjectAdapter extends Binding<LandmarkDataHelper> implements Provider<LandmarkDataHelper> {
    private Binding<Context> context;

    public LandmarkDataHelper$$InjectAdapter() {
        super("com.google.android.apps.travel.onthego.libs.datahelper.LandmarkDataHelper", "members/com.google.android.apps.travel.onthego.libs.datahelper.LandmarkDataHelper", true, LandmarkDataHelper.class);
    }

    @Override  // dagger.internal.Binding
    public final void attach(Linker linker) {
        // The key joins the ApplicationContext qualifier with Context, so only the context bound
        // under that qualifier is resolved.
        this.context = (Binding<Context>)linker.requestBinding("@com.google.android.apps.common.inject.annotation.ApplicationContext()/android.content.Context", LandmarkDataHelper.class, getClass().getClassLoader());
    }

    @Override  // dagger.internal.Binding
    public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Context goes only into getBindings, and injectMembersBindings stays empty.
        getBindings.add(this.context);
    }

    @Override  // dagger.internal.Binding, javax.inject.Provider
    public final LandmarkDataHelper get() {
        // Depends on attach having set context; called earlier, this throws NullPointerException.
        return new LandmarkDataHelper(this.context.get());
    }
}
