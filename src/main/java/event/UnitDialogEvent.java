package event;

/** Posted by EmployedActivity's search menu item; RegulatoryUnitFragment opens its search dialog. */
public class UnitDialogEvent {
}
