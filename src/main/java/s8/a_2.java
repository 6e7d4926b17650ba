package s8;

/** The lifecycle of an activity-retained component. */
public interface a_2 {
}
