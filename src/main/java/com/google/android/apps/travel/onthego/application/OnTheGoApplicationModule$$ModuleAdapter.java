/*
 * Registers three provider bindings of the application module with Dagger's object graph, and
 * declares which modules the graph includes and which class it injects. getBindings creates one
 * adapter per provided type and files it under its key string. The graph then calls attach to
 * resolve each adapter's dependency keys, getDependencies to report them, and get to build the
 * value. Values flow from the context and certificate manager to the dev-signing flag, and from
 * that flag to the endpoint.
 */
package com.google.android.apps.travel.onthego.application;

import android.content.Context;

import com.google.android.apps.common.inject.ApplicationModule;
import com.google.android.apps.common.inject.SystemServiceModule;
import com.google.android.apps.travel.onthego.libs.auth.AuthModule;
import com.google.android.apps.travel.onthego.libs.base.BaseModule;
import com.google.android.apps.travel.onthego.libs.base.SystemSettings;
import com.google.android.apps.travel.onthego.libs.client.ClientModule;
import com.google.android.apps.travel.onthego.libs.contentproviders.ContentProvidersModule;
import com.google.android.apps.travel.onthego.libs.datahelper.DataHelperModule;
import com.google.android.apps.travel.onthego.libs.environment.EnvironmentModule;
import com.google.android.apps.travel.onthego.libs.http.HttpModule;
import com.google.android.apps.travel.onthego.libs.image.ImageModule;
import com.google.android.apps.travel.onthego.libs.maps.MapsModule;
import com.google.android.apps.travel.onthego.libs.provider.ProviderModule;
import com.google.android.apps.travel.onthego.libs.rpc.RpcModule;
import com.google.android.apps.travel.onthego.libs.security.CertificateManager;
import com.google.android.apps.travel.onthego.libs.security.SecurityModule;
import com.google.android.apps.travel.onthego.libs.service.ServiceModule;
import com.google.android.apps.travel.onthego.libs.state.StateModule;
import com.google.android.apps.travel.onthego.libs.tasks.TasksModule;
import com.google.android.apps.travel.onthego.libs.twiddler.TwiddlerModule;
import com.google.android.apps.travel.onthego.libs.utils.UtilsModule;
import com.google.android.apps.travel.onthego.libs.wrappers.WrappersModule;
import com.google.android.libraries.gcoreclient.common.impl.GcoreCommonDaggerModule;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class OnTheGoApplicationModule$$ModuleAdapter extends ModuleAdapter<OnTheGoApplicationModule> {

	/**
	 * Provides the string keyed by the ApiEndpoint qualifier; the key text is the qualifier
	 * annotation and the type joined by a slash, and requesters must use that same text.
	 */
	public static final class ProvideApiEndpointProvidesAdapter extends ProvidesBinding<String> implements Provider<String> {

		private final OnTheGoApplicationModule module;

		/**
		 * Filled by attach with the binding for the dev-signing flag; it is null until then, so
		 * get must not run before linking.
		 */
		private Binding<Boolean> isDev;

		public ProvideApiEndpointProvidesAdapter(OnTheGoApplicationModule module)
		{
			// The second argument marks the binding a singleton, so the graph computes the
			// endpoint once and reuses it.
			super("@com.google.android.apps.travel.onthego.libs.annotations.ApiEndpoint()/java.lang.String", true, "com.google.android.apps.travel.onthego.application.OnTheGoApplicationModule", "provideApiEndpoint");
			this.module = module;
			setLibrary(true);
		}
		@Override public void attach(Linker linker) {
			isDev = (Binding<Boolean>) linker.requestBinding("@com.google.android.apps.travel.onthego.libs.annotations.IsAppSignedWithDevKeys()/java.lang.Boolean", OnTheGoApplicationModule.class, getClass().getClassLoader());
		}

		@Override public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> dependencies) {
			// Reporting isDev lets the graph check at link time that the flag binding exists and
			// count it among this binding's dependencies.
			bindings.add(isDev);
		}

		/**
		 * On a build whose flag is false, the property is never read and the fixed host is
		 * returned; when the flag is true, the property lookup is given that same host as its
		 * fallback value.
		 */
		@Override public String get() {
			// Dev-signed builds may override the endpoint through a system property
			String endpoint = isDev.get().booleanValue()
					? SystemSettings.getProperty("onthego.api.endpoint", "trips-pa.googleapis.com")
					: "trips-pa.googleapis.com";
			return endpoint;
		}
	}

	public static final class ProvideIsDevProvidesAdapter extends ProvidesBinding<Boolean> implements Provider<Boolean> {

		private final OnTheGoApplicationModule module;

		private Binding<Context> context;
		private Binding<CertificateManager> certificateManager;

		public ProvideIsDevProvidesAdapter(OnTheGoApplicationModule module)
		{
			super("@com.google.android.apps.travel.onthego.libs.annotations.IsAppSignedWithDevKeys()/java.lang.Boolean", true, "com.google.android.apps.travel.onthego.application.OnTheGoApplicationModule", "provideIsDev");
			this.module = module;
			setLibrary(true);
		}
		@Override public void attach(Linker linker) {
			// Both keys must match the keys under which the included modules contribute these
			// bindings, or the requests cannot be resolved.
			context = (Binding<Context>) linker.requestBinding("@com.google.android.apps.common.inject.annotation.ApplicationContext()/android.content.Context", OnTheGoApplicationModule.class, getClass().getClassLoader());
			certificateManager = (Binding<CertificateManager>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.security.CertificateManager", OnTheGoApplicationModule.class, getClass().getClassLoader());
		}

		@Override public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> dependencies) {
			bindings.add(context);
			bindings.add(certificateManager);
		}

		@Override public Boolean get() {
			Context appContext = context.get();
			// Asks the certificate manager whether the package with this app's own name carries a
			// dev signature; as a singleton, the answer is computed once per graph.
			return certificateManager.get().hasDevSignature(appContext.getPackageName());
		}
	}

	public static final class ProvideBusProvidesAdapter extends ProvidesBinding<Bus>
			implements Provider<Bus> {

		private final OnTheGoApplicationModule module;

		public ProvideBusProvidesAdapter(OnTheGoApplicationModule module)
		{
			super("com.squareup.otto.Bus", true, "com.google.android.apps.travel.onthego.application.OnTheGoApplicationModule", "provideBus");
			this.module = module;
			setLibrary(true);
		}

		/**
		 * Although get creates a new Bus on each call, the singleton flag passed in the
		 * constructor makes the graph cache the first one, so all injection points share one bus
		 * and posted events reach every registered subscriber.
		 */
		@Override public Bus get() {
			return new Bus();
		}
	}

	/**
	 * The members/ prefix asks for field injection into the application class rather than a
	 * provided instance of it.
	 */
	private static final String[] INJECTS = { "members/com.google.android.apps.travel.onthego.application.OnTheGoApplication", };
	private static final Class<?>[] STATIC_INJECTIONS = { };
	/**
	 * Mirrors the includes of the module annotation; the graph loads the adapter of each listed
	 * module alongside this one.
	 */
	private static final Class<?>[] INCLUDES = { ApplicationModule.class, AuthModule.class, BaseModule.class, ClientModule.class, ContentProvidersModule.class, DataHelperModule.class, EnvironmentModule.class, GcoreCommonDaggerModule.class, HttpModule.class, ImageModule.class, MapsModule.class, ProviderModule.class, RpcModule.class, SecurityModule.class, ServiceModule.class, StateModule.class, SystemServiceModule.class, TasksModule.class, TwiddlerModule.class, UtilsModule.class, WrappersModule.class, };

	public OnTheGoApplicationModule$$ModuleAdapter() {
		// The arguments after INCLUDES mark the module as not overriding other bindings, as
		// complete (every dependency must resolve within the graph), and as a library (not all of
		// its bindings need to be used).
		super(OnTheGoApplicationModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
	}

	@Override public OnTheGoApplicationModule newModule() {
		return new OnTheGoApplicationModule();
	}

	@Override public void getBindings(BindingsGroup bindings, OnTheGoApplicationModule module) {
		// Each key here must equal the key its adapter passes to its own constructor; contribution
		// order does not matter, because dependencies are resolved later in attach.
		bindings.contributeProvidesBinding("com.squareup.otto.Bus", new ProvideBusProvidesAdapter(module));
		bindings.contributeProvidesBinding("@com.google.android.apps.travel.onthego.libs.annotations.IsAppSignedWithDevKeys()/java.lang.Boolean", new ProvideIsDevProvidesAdapter(module));
		bindings.contributeProvidesBinding("@com.google.android.apps.travel.onthego.libs.annotations.ApiEndpoint()/java.lang.String", new ProvideApiEndpointProvidesAdapter(module));
	}
}
