/*
 * Lets Retrofit adapt only service methods declared as ResultCall<ResultBody<...>>, returning null
 * for any other type so Retrofit tries the next factory. The type argument inside ResultBody
 * becomes the success body type.
 */
package app.network.call

import app.network.model.ResultBody
import app.network.response.ResultCall
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        if (getRawType(type) != ResultCall::class.java) return null
        if (type !is ParameterizedType) return null
        if (getRawType(
                getParameterUpperBound(
                    0,
                    type
                )
            ) != ResultBody::class.java
        ) return null
        // A bare ResultBody with no type argument is adapted with Void as its body type.
        if (getParameterUpperBound(0, type) !is ParameterizedType)
            return ResultCallAdapter(Void::class.java)
        // For ResultCall<ResultBody<User>> this yields User.
        val successBodyType = getParameterUpperBound(0, getParameterUpperBound(0, type)
                as ParameterizedType)
        return ResultCallAdapter<Any>(successBodyType)
    }

}
