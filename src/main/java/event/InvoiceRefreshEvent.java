package event;

/**
 * Asks the invoice screens to reload their lists.
 */
public class InvoiceRefreshEvent {
}
