/* Backend stand-in (see BackendServer): the endpoints of one part of the app. */
package server;

final class MessageHandlers {
    private MessageHandlers() {
    }

    static void register(BackendServer s) {
    }
}
