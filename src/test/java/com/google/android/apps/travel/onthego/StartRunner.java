package com.google.android.apps.travel.onthego;

import static org.robolectric.Shadows.shadowOf;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.IntentServiceController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command: Robolectric is the host. It creates the application the manifest names, adds a Google
 * account to the device, announces the experiment configuration {@code -Donthego.experiments} gives, then starts
 * the launcher activity, or the activity, service or receiver named by {@code -Dstart.component=...} with
 * {@code -Dstart.action}, {@code -Dstart.data} and {@code -Dstart.extras}
 * ({@code key=value,key:long=1,key:int=2,key:boolean=true}), drives the main looper, runs the services the app
 * starts as the system would, until none is pending, and prints what the screen shows. See the README.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {

    public static final String ACCOUNT = System.getProperty("start.account", "traveler@example.com");
    /** The account's id, as the sign-in host derives it. */
    public static final String ACCOUNT_ID =
        com.google.android.apps.travel.onthego.host.ShadowGoogleAuthUtilLight.idOf(ACCOUNT);
    /** A self-signed X.509 certificate (DER, hex) the host's package manager reports as the app's signature. */
    static final String RELEASE_CERTIFICATE = "308201373081dea003020102020900ae0843c5c23e27a0300a06082a8648ce3d040302300f310d300b06035504031304686f73743020170d3236313231373036343833375a180f32313236313132333036343833375a300f310d300b06035504031304686f73743059301306072a8648ce3d020106082a8648ce3d0301070342000449bffc68d03c37633442a979380edde7f509e2f0f0147d371262d3c30e66b94a68bda89dce3273b22e164a1de34b061930f04c9f43c69f4edcd434fc3402375ba321301f301d0603551d0e041604146d15601de657eb89f8e14e3024e21928140278b8300a06082a8648ce3d0403020348003045022100d69ad16e40e1ddd181e7aca39f6b0298793f6ed1ee126bf2593ec813314afc9c022059f3d38b949a6325ce24d1e2e4de5c4b416d0c992d0420bd47575a358c4de493";
    public static final String[] SCOPES = {
        "oauth2:https://www.googleapis.com/auth/googlenow", "oauth2:https://www.googleapis.com/auth/trips"};

    @Test
    public void start() throws Exception {
        System.out.println(run(System.getProperty("start.component"), System.getProperty("start.action"),
                System.getProperty("start.data"), System.getProperty("start.extras")));
    }

    /** Starts the launcher as the start command does with the setting onthego.experiments given, then drops the setting. */
    public static String runWithExperiments(String experiments) throws Exception {
        System.setProperty("onthego.experiments", experiments);
        try {
            return run(null, null, null, null);
        } finally {
            System.clearProperty("onthego.experiments");
        }
    }

    /** Starts one job as the host would and returns what it shows. */
    public static String run(String component, String action, String data, String extras) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountManager accounts = AccountManager.get(app);
        if (accounts.getAccountsByType("com.google").length == 0) {
            Account account = new Account(ACCOUNT, "com.google");
            shadowOf(accounts).addAccount(account);
            // The user has granted the app's scopes to it (the sign-in host hands out these tokens).
            for (String scope : SCOPES) {
                accounts.setAuthToken(account, scope, "token-" + ACCOUNT);
            }
            // The app is installed signed with a (release) certificate, as on a device.
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                    new android.content.pm.Signature[] {new android.content.pm.Signature(RELEASE_CERTIFICATE)};
        }
        if (!System.getProperty("onthego.experiments", "").isEmpty()) {
            // The configuration host holds a configuration for the app (the setting): it announces it, and the app's
            // receiver commits it on the flag committer's thread, which the host lets finish.
            app.sendBroadcast(new Intent("com.google.android.gms.phenotype.UPDATE").setPackage(app.getPackageName()));
            ShadowLooper.idleMainLooper();
            FutureTask<Void> committed = new FutureTask<>(() -> null);
            unnamed.ExecutorHolder.EXECUTOR.execute(committed);
            committed.get();
        }
        Intent intent = new Intent(action);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (component == null || component.isEmpty()) {
            intent = launcher;
            component = intent.getComponent().getClassName();
        } else if (!component.equals(launcher.getComponent().getClassName())
                && Activity.class.isAssignableFrom(Class.forName(component))) {
            // A user reaches every other screen through the launcher, which selects the account first.
            Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                    .asSubclass(Activity.class), launcher).setup();
            runStartedServices(app, new StringBuilder());
            shadowOf(app).clearNextStartedActivities();
        }
        intent.setComponent(new ComponentName(app, component));
        if (data != null && !data.isEmpty()) {
            intent.setData(Uri.parse(data));
        }
        putExtras(intent, extras);
        StringBuilder out = new StringBuilder();
        StringBuilder services = new StringBuilder();
        Class<?> type = Class.forName(component);
        if (Activity.class.isAssignableFrom(type)) {
            Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
            runStartedServices(app, services);
            // The screen is read after the host has drawn a frame with what the services brought.
            ShadowLooper.idleMainLooper(FRAME_MILLIS, TimeUnit.MILLISECONDS);
            out.append("activity: ").append(component).append('\n');
            out.append("title: ").append(activity.getTitle()).append('\n');
            describe(activity.getWindow().getDecorView(), out, "  ", true);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                out.append("dialog:\n");
                describe(dialog.getWindow().getDecorView(), out, "  ", true);
            }
        } else if (Service.class.isAssignableFrom(type)) {
            runService(app, type.asSubclass(Service.class), intent, out);
            out.append(IntentService.class.isAssignableFrom(type) ? "service handled: " : "service started: ")
                    .append(intent).append('\n');
        } else if (BroadcastReceiver.class.isAssignableFrom(type)) {
            ((BroadcastReceiver) type.getDeclaredConstructor().newInstance()).onReceive(app, intent);
            out.append("receiver got: ").append(intent).append('\n');
        }
        runStartedServices(app, services);
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            out.append("started activity: ").append(started).append(started.getExtras()).append('\n');
        }
        out.append(services);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(notifications).getAllNotifications()) {
            out.append("notification: ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append(" | ").append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        return out.toString();
    }

    /**
     * The host's part for services: runs each service the app started, as the system does, until none is pending
     * (at most 50 in a row, so a service that keeps starting itself ends), noting each as "started service".
     */
    private static void runStartedServices(Application app, StringBuilder out) throws Exception {
        idle();
        Intent started;
        for (int i = 0; i < 50 && (started = shadowOf(app).getNextStartedService()) != null; i++) {
            out.append("started service: ").append(started).append(started.getExtras()).append('\n');
            ResolveInfo resolved = app.getPackageManager().resolveService(started, 0);
            if (resolved != null && app.getPackageName().equals(resolved.serviceInfo.packageName)) {
                runService(app, Class.forName(resolved.serviceInfo.name).asSubclass(Service.class), started, out);
                idle();
            } else {
                out.append("  (no service of the app answers it)\n");
            }
        }
    }

    /**
     * Runs one start of a service: an IntentService handles its intent on a worker thread and then stops, while the
     * main looper keeps running; another service gets onStartCommand on the main thread and runs until it stops
     * itself. A service that throws is noted as "service crashed" (on a device that ends the app).
     */
    private static void runService(Application app, Class<? extends Service> type, Intent intent, StringBuilder out)
            throws Exception {
        try {
            if (IntentService.class.isAssignableFrom(type)) {
                IntentServiceController<? extends IntentService> controller =
                        Robolectric.buildIntentService(type.asSubclass(IntentService.class), intent).create();
                Method handle = IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
                handle.setAccessible(true);
                Throwable[] failure = new Throwable[1];
                Thread worker = new Thread(() -> {
                    try {
                        handle.invoke(controller.get(), intent);
                    } catch (InvocationTargetException e) {
                        failure[0] = e.getCause();
                    } catch (IllegalAccessException e) {
                        failure[0] = e;
                    }
                }, "IntentService[" + type.getSimpleName() + "]");
                worker.start();
                while (worker.isAlive()) {
                    ShadowLooper.idleMainLooper();
                    worker.join(20);
                }
                controller.destroy();
                if (failure[0] != null) {
                    throw failure[0];
                }
            } else {
                if (runningIn != app) {
                    RUNNING.clear();
                    runningIn = app;
                }
                ServiceController<? extends Service> controller = RUNNING.get(type);
                if (controller == null) {
                    controller = Robolectric.buildService(type, intent).create();
                    RUNNING.put(type, controller);
                }
                controller.withIntent(intent).startCommand(0, ++startId);
                if (shadowOf(controller.get()).isStoppedBySelf()) {
                    RUNNING.remove(type);
                    controller.destroy();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            out.append("service crashed: ").append(type.getName()).append(": ").append(e).append('\n');
        }
    }

    /** The started services that have not stopped yet (one instance each, as on a device). */
    private static final Map<Class<?>, ServiceController<? extends Service>> RUNNING = new HashMap<>();
    private static Application runningIn;
    private static int startId;
    private static final long FRAME_MILLIS = 17;

    /** Runs what is queued on the main looper and lets background tasks post back to it. */
    public static void idle() {
        // Background tasks run on real threads (the paused looper mode); give them time to post back:
        // at least a second, then until neither the main looper nor the AsyncTask pool had work for half a second.
        for (int i = 0, quiet = 0; i < 20 || (quiet < 10 && i < 200); i++) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle()
                    || ((java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() > 0;
            quiet = busy ? 0 : quiet + 1;
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The visible texts of a view tree, one line each, indented by depth. */
    public static void describe(View view, StringBuilder out, String indent) {
        describe(view, out, indent, false);
    }

    /** As above; with marks, a shown button that has no text prints as [button], a shown spinner as [progress]. */
    private static void describe(View view, StringBuilder out, String indent, boolean marks) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append(indent).append(text).append('\n');
            } else if (marks && view instanceof Button) {
                out.append(indent).append("[button]\n");
            }
        } else if (marks && view instanceof ProgressBar && ((ProgressBar) view).isIndeterminate()) {
            out.append(indent).append("[progress]\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out, indent, marks);
            }
        }
    }

    private static void putExtras(Intent intent, String extras) {
        if (extras == null || extras.isEmpty()) {
            return;
        }
        for (String pair : extras.split(",")) {
            String[] keyValue = pair.split("=", 2);
            String[] keyType = keyValue[0].split(":", 2);
            String type = keyType.length > 1 ? keyType[1] : "string";
            String value = keyValue.length > 1 ? keyValue[1] : "";
            switch (type) {
                case "long": intent.putExtra(keyType[0], Long.parseLong(value)); break;
                case "int": intent.putExtra(keyType[0], Integer.parseInt(value)); break;
                case "boolean": intent.putExtra(keyType[0], Boolean.parseBoolean(value)); break;
                default: intent.putExtra(keyType[0], value);
            }
        }
    }

    /** The texts of every row a list shows, for tests. */
    public static List<String> texts(View root) {
        StringBuilder out = new StringBuilder();
        describe(root, out, "");
        List<String> lines = new ArrayList<>();
        for (String line : out.toString().split("\n")) {
            if (!line.isEmpty()) {
                lines.add(line);
            }
        }
        return lines;
    }
}
