package event;

/**
 * Asks InvoiceHeadActivity to reload the invoice titles.
 */
public class InvoiceHeadUpdateEvent {
}
