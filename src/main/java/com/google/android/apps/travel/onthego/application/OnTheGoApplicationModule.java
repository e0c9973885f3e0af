package com.google.android.apps.travel.onthego.application;

import com.google.android.apps.common.inject.ApplicationModule;
import com.google.android.apps.common.inject.SystemServiceModule;
import com.google.android.apps.travel.onthego.libs.auth.AuthModule;
import com.google.android.apps.travel.onthego.libs.base.BaseModule;
import com.google.android.apps.travel.onthego.libs.client.ClientModule;
import com.google.android.apps.travel.onthego.libs.contentproviders.ContentProvidersModule;
import com.google.android.apps.travel.onthego.libs.datahelper.DataHelperModule;
import com.google.android.apps.travel.onthego.libs.environment.EnvironmentModule;
import com.google.android.apps.travel.onthego.libs.http.HttpModule;
import com.google.android.apps.travel.onthego.libs.image.ImageModule;
import com.google.android.apps.travel.onthego.libs.maps.MapsModule;
import com.google.android.apps.travel.onthego.libs.provider.ProviderModule;
import com.google.android.apps.travel.onthego.libs.rpc.RpcModule;
import com.google.android.apps.travel.onthego.libs.security.SecurityModule;
import com.google.android.apps.travel.onthego.libs.service.ServiceModule;
import com.google.android.apps.travel.onthego.libs.state.StateModule;
import com.google.android.apps.travel.onthego.libs.tasks.TasksModule;
import com.google.android.apps.travel.onthego.libs.twiddler.TwiddlerModule;
import com.google.android.apps.travel.onthego.libs.utils.UtilsModule;
import com.google.android.apps.travel.onthego.libs.wrappers.WrappersModule;
import com.google.android.libraries.gcoreclient.common.impl.GcoreCommonDaggerModule;

import dagger.Module;

/**
 * Serves as an application-scope graph for the app and the libs.
 */
@Module(injects = {
    OnTheGoApplication.class,
  }, includes = {
    ApplicationModule.class,
    AuthModule.class,
    BaseModule.class,
    ClientModule.class,
    ContentProvidersModule.class,
    DataHelperModule.class,
    EnvironmentModule.class,
    GcoreCommonDaggerModule.class,
    HttpModule.class,
    ImageModule.class,
    MapsModule.class,
    ProviderModule.class,
    RpcModule.class,
    SecurityModule.class,
    ServiceModule.class,
    StateModule.class,
    SystemServiceModule.class,
    TasksModule.class,
    TwiddlerModule.class,
    UtilsModule.class,
    WrappersModule.class,
  }
)
public class OnTheGoApplicationModule {
}
