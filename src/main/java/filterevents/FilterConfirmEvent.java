package filterevents;

/** Posted when the homework filter drawer is confirmed. */
public class FilterConfirmEvent {
}
