/* Backend stand-in (see BackendServer): the endpoints of one part of the app. */
package server;

final class IdentifyHandlers {
    private IdentifyHandlers() {
    }

    static void register(BackendServer s) {
    }
}
