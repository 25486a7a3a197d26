package event;

/**
 * Asks DeliveryAddressActivity to reload the addresses.
 */
public class RefreshAddressEvent {
}
