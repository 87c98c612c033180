// Replacement for permissions.dispatcher.PermissionRequest (PermissionsDispatcher 3.x runtime is
// not served; 4.x needs AndroidX).
package permissions.dispatcher;

/**
 * A permission request the user can be asked about again (proceed) or that is dropped (cancel).
 */
public interface PermissionRequest {

    void proceed();

    void cancel();
}
