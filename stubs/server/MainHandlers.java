/* Backend stand-in (see BackendServer): the endpoints of one part of the app. */
package server;

final class MainHandlers {
    private MainHandlers() {
    }

    static void register(BackendServer s) {
    }
}
