package event;

/**
 * A delivery address picked in DeliveryAddressActivity for FillInvoiceFragment.
 */
public class DeliveryAddressEvent {
    public String name;
    public String phone;
    public String address;

    public DeliveryAddressEvent(String name, String phone, String address) {
        this.name = name;
        this.phone = phone;
        this.address = address;
    }
}
