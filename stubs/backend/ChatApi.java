/*
 * Backend stand-in (stubs/backend): the chat area's endpoints.
 */
package backend;

final class ChatApi {

    private ChatApi() {
    }

    static void register(BackendServer server) {
    }
}
