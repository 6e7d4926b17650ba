/*
 * Callback that casts the host it receives and passes it the enabled flag fixed at construction.
 */
package app.callbacks;

public final class BooleanConsumer implements C0.o_2.a_2 {

    public final boolean enabled;

    public BooleanConsumer(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void b(Object host) {
        z0.C_2.c_2 view = (z0.C_2.c_2) host;
        view.w(enabled);
    }
}
