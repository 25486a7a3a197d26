package event;

/** Posted by RegulatoryUnitFragment when its search shows or hides; EmployedActivity follows it. */
public class SearchToggleEvent {
    private final boolean visible;

    public SearchToggleEvent(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
