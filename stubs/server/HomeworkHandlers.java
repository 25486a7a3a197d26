/* Backend stand-in (see BackendServer): the endpoints of one part of the app. */
package server;

final class HomeworkHandlers {
    private HomeworkHandlers() {
    }

    static void register(BackendServer s) {
    }
}
