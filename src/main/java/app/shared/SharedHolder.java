/*
 * Holds one SharedState, created when the class loads and returned by every getInstance call.
 */
package app.shared;

import state.SharedState;

public class SharedHolder {
    private static final SharedState instance = new SharedState();

    public static SharedState getInstance() {
        return instance;
    }

}
