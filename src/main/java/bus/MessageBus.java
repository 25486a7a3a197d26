package bus;

import app.shared.SharedHolder;
import state.SharedState;

/**
 * The app's event bus under the name some callers use: the same SharedState as SharedHolder,
 * so a post here reaches every SharedHolder subscriber.
 */
public final class MessageBus {
    private MessageBus() {
    }

    public static SharedState getInstance() {
        return SharedHolder.getInstance();
    }
}
