/*
 * Copies three view IDs from R.id into static fields when the class is initialized.
 */
package unnamed;

public final class ViewIds3 {
    public static final int firstViewId;
    public static final int secondViewId;
    public static final int thirdViewId;

    static {
        firstViewId = R.id.viewId8;
        secondViewId = R.id.viewId10;
        thirdViewId = R.id.viewId12;
    }
}
