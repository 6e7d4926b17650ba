/*
 * Forwards each i_2 member it overrides to the scope from getDelegate. Subclasses supply only the
 * delegate and can replace b, c and f. Because g, a, d and e are final, they always go to the
 * delegate.
 */
package scope.delegate

import E9.f_2
import O9.d_2
import O9.i_2
import f9.h_2
import f9.k_2
import n9.c_2

public abstract class DelegatingMemberScope : i_2 {

    public abstract fun getDelegate(): i_2

    override fun b(name: f_2, location: c_2): Collection<*> {
        return getDelegate().b(name, location)
    }

    override fun c(name: f_2, location: c_2): Collection<*> {
        return getDelegate().c(name, location)
    }

    final override fun g(name: f_2, location: c_2): h_2? {
        return getDelegate().g(name, location)
    }

    override fun f(
        kindFilter: d_2,
        nameFilter: (f_2) -> Boolean
    ): Collection<k_2> {
        return getDelegate().f(kindFilter, nameFilter)
    }

    final override fun a(): Set<f_2> = getDelegate().a()

    final override fun d(): Set<f_2> = getDelegate().d()

    final override fun e(): Set<f_2>? = getDelegate().e()

    // Follows nested delegating scopes down to the innermost one
    public fun unwrap(): i_2 {
        // getDelegate is called up to three times per level, so the result assumes it returns the
        // same scope on each call. A cycle of delegating scopes would recurse until the stack
        // overflows.
        return if (getDelegate() is DelegatingMemberScope) (getDelegate() as DelegatingMemberScope).unwrap() else getDelegate()
    }
}
