package t8;

/** Marks the activity-retained component. */
public interface a_2 {
}
