/*
 * Android Application that, on creation, may first wipe all local databases and files once, then
 * injects itself, runs startup initializers, schedules trip scans, registers itself and a
 * ForegroundListener for lifecycle callbacks, and starts the service helper's scheduler. The five
 * DispatchingAndroidInjector fields are handed out through the matching component-provider
 * getters. When onApplicationStarted runs, it asks DownloadService to clean up stale accounts and,
 * if an account exists, to fetch its configuration and clean up its stale downloads. Injected
 * fields are usable only after the inject call in onCreate, so the wipe step before that call
 * reads none of them.
 */
package com.google.android.apps.travel.onthego.application;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.android.apps.travel.onthego.libs.service.DownloadService;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import unnamed.AccountComponentProvider;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.AppInjectorComponent;
import unnamed.LifecycleListenerRegistry;
import unnamed.AppVersionInfo;
import unnamed.BaseComponentProvider;
import unnamed.Initializer;
import unnamed.BaseScreen;
import unnamed.CounterLogger;
import dagger.android.DispatchingAndroidInjector;
import unnamed.EventListenerExtended;
import unnamed.FileUtils;
import unnamed.ForegroundListener;
import unnamed.AppForegroundListener;
import unnamed.SetProviderOne;
import unnamed.Logger;
import unnamed.SetProviderTwo;
import unnamed.NetworkComponentProvider;
import unnamed.NotificationChannelRegistrar;
import javax.inject.Provider;
import unnamed.ServiceRepairableException;
import unnamed.ServiceUnavailableException;
import unnamed.ServiceHelper;
import unnamed.ServiceInitializer;
import unnamed.SessionTracker;
import unnamed.StorageComponentProvider;
import unnamed.SyncComponentProvider;
import unnamed.TripScanScheduler;

public class OnTheGoApplication extends AppComponent
  implements AppForegroundListener, BaseComponentProvider, NetworkComponentProvider, StorageComponentProvider, AccountComponentProvider, SyncComponentProvider
{
  /**
   * None of the five injector fields is assigned in this class; each getter returns its field as
   * it stands, so it yields null until something sets it.
   */
  public DispatchingAndroidInjector baseComponent;

  public DispatchingAndroidInjector networkComponent;

  public DispatchingAndroidInjector storageComponent;

  public DispatchingAndroidInjector accountComponent;

  public DispatchingAndroidInjector syncComponent;

  public CounterLogger appScopeHelper;

  public Initializer databaseInitializer;

  public Initializer cacheInitializer;

  public Initializer configInitializer;

  public Provider accountNameProvider;

  public ServiceHelper serviceHelper;

  public TripScanScheduler tripScanScheduler;

  public ServiceInitializer securityProviderInstaller;

  public SessionTracker tracker;

  @Override
  public final EventListenerExtended getBaseComponent()
  {
    return this.baseComponent;
  }

  @Override
  public final EventListenerExtended getNetworkComponent() {
    return this.networkComponent;
  }

  @Override
  public final EventListenerExtended getStorageComponent() {
    return this.storageComponent;
  }

  @Override
  public final EventListenerExtended getAccountComponent()
  {
    return this.accountComponent;
  }

  @Override
  public final EventListenerExtended getSyncComponent() {
    return this.syncComponent;
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // One-time wipe of all local data, marked by storing the app version afterwards.
    SharedPreferences preferences = getPreferences();
    // Runs only while the flag key is absent; the version name stored under it at the end of this
    // block makes later launches skip the wipe.
    if (preferences.getString("WIPEOUT_FLAG_POST_DOGFOOD", null) == null)
    {
      for (String databaseName : getApplicationContext().databaseList())
      {
        String name = String.valueOf(databaseName);
        Logger.debug(name.length() != 0 ? "deleting database:".concat(name) : new String("deleting database:"));
        getApplicationContext().deleteDatabase(databaseName);
      }
      File filesDir = getApplicationContext().getFilesDir();
      if (filesDir != null)
      {
        // shared_prefs is found as a sibling of the files directory: for a files dir of
        // /data/data/pkg/files this gives /data/data/pkg/shared_prefs/.
        File sharedPrefsDir = new File(String.valueOf(filesDir.getParent()).concat("/shared_prefs/"));
        String dirName = String.valueOf(sharedPrefsDir.getName());
        Logger.debug(dirName.length() != 0 ? "deleting directory: ".concat(dirName) : new String("deleting directory: "));
        FileUtils.deleteRecursively(sharedPrefsDir);

        dirName = String.valueOf(filesDir.getName());
        Logger.debug(dirName.length() != 0 ? "deleting directory: ".concat(dirName) : new String("deleting directory: "));
        FileUtils.deleteRecursively(filesDir);
      }
      // The flag is written only after all deletions, so it is not removed along with the
      // directory it lives in.
      SharedPreferences.Editor editor = getPreferences().edit();
      editor.putString("WIPEOUT_FLAG_POST_DOGFOOD", AppVersionInfo.getVersionName(getApplicationContext()));
      // SHOW_WIPEOUT_MESSAGE is set only when the older DOGFOOD_WIPEOUT_FLAG key is present in
      // these preferences.
      if (getPreferences().contains("DOGFOOD_WIPEOUT_FLAG")) {
        editor.putBoolean("SHOW_WIPEOUT_MESSAGE", true);
      }
      // apply() updates the in-memory preferences at once and writes them to disk in the
      // background.
      editor.apply();
    }
    ((AppInjectorComponent)this.injectorProvider.get()).inject(this);
    // A failed security provider update is only logged, and startup continues; any other exception
    // from initialize propagates out of onCreate.
    try
    {
      this.securityProviderInstaller.initialize(this);
    }
    catch (ServiceRepairableException | ServiceUnavailableException exception)
    {
      Logger.warn("Exception while updating security provider", exception);
    }
    // The cache, database and config initializers run in this fixed order, before trip scans are
    // scheduled.
    this.cacheInitializer.initialize();
    this.databaseInitializer.initialize();
    this.configInitializer.initialize();
    this.tripScanScheduler.scheduleTripScans();
    // The app itself and a ForegroundListener wrapping it are the listeners, and appScopeHelper is
    // the only logger; both sets are wrapped in providers and passed to the registry.
    Set loggers = new HashSet<>();
    loggers.add(this.appScopeHelper);
    Set listeners = new HashSet<>();
    listeners.add(this);
    listeners.add(new ForegroundListener(this));
    new LifecycleListenerRegistry(this, new SetProviderOne(listeners), new SetProviderTwo(loggers)).register();

    this.serviceHelper.scheduler.prepare();

    this.serviceHelper.scheduler.start();

    // API 26 is Android 8.0, the first level with notification channels; older versions skip
    // registration.
    if (Build.VERSION.SDK_INT >= 26)
    {
      NotificationChannelRegistrar.registerChannels(getApplicationContext());
    }
  }

  /**
   * Mode 0 is Context.MODE_PRIVATE; every read and write of the wipe flags in this class goes
   * through this one preferences file.
   */
  private final SharedPreferences getPreferences()
  {
    return getApplicationContext().getSharedPreferences("preferences.base.", 0);
  }

  @Override
  public final boolean onApplicationStarted()
  {
    // With no account name only the stale-accounts cleanup runs; with one, a configuration request
    // and a stale-downloads cleanup for that account are sent first.
    String str = (String)this.accountNameProvider.get();
    if (str != null)
    {
      startService(DownloadService.createConfigurationIntent(this, str));

      Intent localIntent = DownloadService.createUserIntent(this, str);
      // The user intent's action is replaced, so the service receives a stale-download cleanup
      // request for this account.
      localIntent.setAction("action.CLEANUP_STALE_DOWNLOADS");
      startService(localIntent);
    }

    // Explicit intent to DownloadService, sent whether or not an account exists.
    Intent localIntent = new Intent(this, DownloadService.class);
    localIntent.setAction("action.CLEANUP_STALE_ACCOUNTS");

    startService(localIntent);
    return false;
  }

  @Override
  public final String getListenerName()
  {
    return OnTheGoApplication.class.getCanonicalName();
  }

  @Override
  protected final BaseScreen createComponentFactory()
  {
    return AppComponentImpl.newBuilder();
  }
}
