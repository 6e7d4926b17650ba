/*
 * Callback that casts the incoming host and passes it the position fixed when this object was
 * created.
 */
package app.callbacks;

import G0.x0_2;

public final class PositionedConsumer implements C0.o_2.a_2 {

    public final x0_2 owner;
    public final int position;

    public PositionedConsumer(x0_2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void b(Object host) {
        z0.C_2.c_2 view = (z0.C_2.c_2) host;
        z0.E_2 model = owner.a; // read but not used
        view.Z(position);
    }
}
