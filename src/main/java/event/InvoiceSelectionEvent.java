package event;

import java.util.List;

/**
 * Posted when the order selection changes in the invoice order list.
 */
public class InvoiceSelectionEvent {
    public boolean isAllSelected;
    public List<Boolean> selectionStatus;

    public InvoiceSelectionEvent(boolean isAllSelected, List<Boolean> selectionStatus) {
        this.isAllSelected = isAllSelected;
        this.selectionStatus = selectionStatus;
    }
}
