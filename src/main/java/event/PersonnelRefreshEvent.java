package event;

/** A unit member's permission changed (posted by UnitPersonnelActivity); member lists reload. */
public class PersonnelRefreshEvent {
}
