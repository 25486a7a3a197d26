/* Backend stand-in (see BackendServer): the endpoints of one part of the app. */
package server;

final class FoodHandlers {
    private FoodHandlers() {
    }

    static void register(BackendServer s) {
    }
}
