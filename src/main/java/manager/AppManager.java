/*
 * One shared instance keeps the open activities on a stack that callers add to and remove from.
 * currentActivity reads the newest entry, and finishAllActivities finishes every listed activity
 * and empties the stack.
 */
package manager;

import android.app.Activity;

import java.util.Stack;

/** The app's open activities, newest last. */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activities = new Stack<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes only the first matching entry; an activity added twice stays listed once.
        activities.remove(activity);
    }

    /** The newest open activity, or null. */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.lastElement();
    }

    public void finishAllActivities() {
        // Loops over a copy, so a removeActivity call reached while an activity finishes cannot
        // change the stack being iterated.
        for (Activity activity : new Stack<Activity>() {{ addAll(activities); }}) {
            activity.finish();
        }
        // Clears afterwards, so any entry that no removal call took out is dropped as well.
        activities.clear();
    }
}
