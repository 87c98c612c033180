// Replacement for permissions.dispatcher.GrantableRequest (PermissionsDispatcher 3.x runtime is
// not served; 4.x needs AndroidX).
package permissions.dispatcher;

/**
 * A pending request whose action runs through grant() once the permission is given.
 */
public interface GrantableRequest {

    void grant();
}
