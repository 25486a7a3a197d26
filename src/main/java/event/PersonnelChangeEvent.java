package event;

/** A member left the unit (posted by UnitPersonnelActivity); the member list reloads. */
public class PersonnelChangeEvent {
}
