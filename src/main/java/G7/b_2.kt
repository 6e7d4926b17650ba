package G7

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Koin's Android look-ups under the names the health result screen calls: c gives the Koin scope
 * of a component, d the fragment's lifecycle coroutine scope.
 */
object b_2 {
    @JvmStatic
    @OptIn(KoinInternalApi::class)
    fun c(callbacks: ComponentCallbacks): ScopeLookup = ScopeLookup(callbacks.getKoinScope())

    @JvmStatic
    fun d(fragment: Fragment): LifecycleCoroutineScope = fragment.lifecycleScope

    /** a(qualifier, class, parameters) resolves one instance from the scope. */
    class ScopeLookup(private val scope: Scope) {
        fun <T> a(qualifier: Qualifier?, clazz: KClass<*>, parameters: ParametersDefinition?): T =
            scope.get(clazz, qualifier, parameters)
    }
}
