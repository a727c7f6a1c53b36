/*
 * Backend stand-in (stubs/backend): the mine area's endpoints.
 */
package backend;

final class MineApi {

    private MineApi() {
    }

    static void register(BackendServer server) {
    }
}
