/*
 * Supplier returning owner's g0 field as it stands at each get call.
 */
package app.callbacks;

import G0.c0_2;

public final class ValueSupplier implements d7.n_2 {

    public final c0_2 owner;

    public ValueSupplier(c0_2 owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return owner.g0;
    }
}
