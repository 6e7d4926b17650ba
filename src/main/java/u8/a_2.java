package u8;

/** The singleton component's fragment entry point. */
public final class a_2 {
    private a_2() {
    }

    public interface a_3 {
        Object a();
    }
}
