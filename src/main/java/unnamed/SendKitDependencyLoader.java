/*
 * Holds a single shared instance with a SendKitComponents locator field, and on class load probes
 * a fixed list of locator class names.
 */
package unnamed;

public final class SendKitDependencyLoader
{
    public final static SendKitDependencyLoader instance = new SendKitDependencyLoader();

    public SendKitComponents locator;

    static
    {
        String[] productionClasses = new String[3];
        productionClasses[0] = "com.google.android.libraries.social.sendkit.dependencies.BinderDependencyLocator";
        productionClasses[1] = "com.google.android.libraries.social.sendkit.dependencies.DaggerDependencyLocator";
        productionClasses[2] = "com.google.android.libraries.social.sendkit.dependencies.TikTokDependencyLocator";

        // Tries the names in order and stops at the first one Class.forName finds, which also runs
        // that class's static initializers. A missing class moves on to the next name.
        for (String clazz : productionClasses)
        {
            try
            {
                Class.forName(clazz);
                break;
            }
            catch (ClassNotFoundException e)
            {
                // Try the next locator
            }
        }
    }

    /**
     * Private, so the static instance is the only object.
     */
    private SendKitDependencyLoader()
    {
    }
}
