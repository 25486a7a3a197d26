package event;

import java.util.List;

/** Posted when a filter drawer is closed with "complete"; idList holds the chosen ids where the drawer has them. */
public class FilterCompleteEvent {
    public List<String> idList;

    public FilterCompleteEvent() {
    }

    public FilterCompleteEvent(List<String> idList) {
        this.idList = idList;
    }
}
