package w8;

/** The lifecycle of an activity-retained component. */
public final class d_2 implements s8.a_2 {
}
