/*
 * Registers two bindings with Dagger's object graph so that requests for the Stetho and hierarchy
 * snapshotter initializer interfaces resolve to their release implementations. The graph calls
 * getBindings with a module instance, and each nested adapter is keyed by its interface's fully
 * qualified name. Neither adapter reads the stored module. Each get builds a fresh release object,
 * and the singleton flag passed to ProvidesBinding asks the graph to keep the first one.
 */
package com.google.android.apps.travel.onthego.libs.environment;

import com.google.android.apps.travel.onthego.libs.environment.base.HierarchySnapshotterInitializer;
import com.google.android.apps.travel.onthego.libs.environment.base.StethoInitializer;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link ModuleAdapter} for {@link EnvironmentModule}.  This module is used
 * to provide environment initializers.
 */
public final class EnvironmentModule$$ModuleAdapter extends ModuleAdapter<EnvironmentModule> {
    /**
     * These are empty because the module names no entry-point types, no classes for static
     * injection and no included modules.
     */
    private static final String[] INJECTS = new String[0];
    private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[0];
    private static final Class<?>[] INCLUDES = new Class<?>[0];

    public EnvironmentModule$$ModuleAdapter() {
        // The arguments after INCLUDES mark the module as not overriding, complete (every
        // dependency resolvable within it) and a library, so bindings nobody uses are not
        // reported.
        super(EnvironmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
    }

    @Override
    public EnvironmentModule newModule() {
        return new EnvironmentModule();
    }

    @Override
    public void getBindings(BindingsGroup map, EnvironmentModule module) {
        // Each key must match the fully qualified type name exactly, because a dependent's request
        // is looked up by that string.
        map.contributeProvidesBinding("com.google.android.apps.travel.onthego.libs.environment.base.StethoInitializer", new ProvideStethoInitializerProvidesAdapter(module));
        map.contributeProvidesBinding("com.google.android.apps.travel.onthego.libs.environment.base.HierarchySnapshotterInitializer", new ProvideHierarchySnapshotterInitializerProvidesAdapter(module));
    }

    /** A {@link ProvidesBinding} for {@link StethoInitializer}. */
    public static final class ProvideStethoInitializerProvidesAdapter extends ProvidesBinding<StethoInitializer> implements Provider<StethoInitializer> {
        private final EnvironmentModule module;

        public ProvideStethoInitializerProvidesAdapter(EnvironmentModule module) {
            // The arguments are the binding key, a true singleton flag, and the module class and
            // method names used to describe this binding.
            super("com.google.android.apps.travel.onthego.libs.environment.base.StethoInitializer", true, "com.google.android.apps.travel.onthego.libs.environment.EnvironmentModule", "provideStethoInitializer");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public StethoInitializer get() {
            return new ReleaseStethoInitializer();
        }
    }

    /** A {@link ProvidesBinding} for {@link HierarchySnapshotterInitializer}. */
    public static final class ProvideHierarchySnapshotterInitializerProvidesAdapter extends ProvidesBinding<HierarchySnapshotterInitializer> implements Provider<HierarchySnapshotterInitializer> {
        private final EnvironmentModule module;

        public ProvideHierarchySnapshotterInitializerProvidesAdapter(EnvironmentModule module) {
            super("com.google.android.apps.travel.onthego.libs.environment.base.HierarchySnapshotterInitializer", true, "com.google.android.apps.travel.onthego.libs.environment.EnvironmentModule", "provideHierarchySnapshotterInitializer");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public HierarchySnapshotterInitializer get() {
            return new ReleaseHierarchySnapshotterInitializer();
        }
    }
}
