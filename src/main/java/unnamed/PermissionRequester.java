/*
 * Routes permission rationale checks and requests to the hosting fragment.
 */
package unnamed;

final class PermissionRequester implements PermissionCallback {
    public final SendKitFragment host;

    PermissionRequester(final SendKitFragment host) {
        this.host = host;
    }

    @Override
    public final boolean shouldShowRationale(final String permission) {
        return host.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public final void requestPermissions(final String[] permissions, final int requestCode) {
        // requestCode is ignored; requests always carry 1234, so results must be matched on that
        // code.
        host.requestPermissions(permissions, 1234);
    }
}
