/*
 * Backend stand-in (stubs/backend): the task area's endpoints.
 */
package backend;

final class TaskApi {

    private TaskApi() {
    }

    static void register(BackendServer server) {
    }
}
