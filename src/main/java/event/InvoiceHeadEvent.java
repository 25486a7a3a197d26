package event;

/**
 * An invoice title picked in InvoiceHeadActivity for FillInvoiceFragment.
 */
public class InvoiceHeadEvent {
    public String title;
    public String taxpayerId;

    public InvoiceHeadEvent(String title, String taxpayerId) {
        this.title = title;
        this.taxpayerId = taxpayerId;
    }
}
