/*
 * Lets Retrofit hand back a ResultCall, so a caller always receives a ResultBody holding the
 * parsed body, the HTTP code (-1 without a response) and any error.
 */
package app.network.call

import app.network.model.ResultBody
import app.network.response.ResultCall
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

/** Adapts a call whose body parses as successType into a ResultCall of ResultBody. */
class ResultCallAdapter<S>(private val successType: Type) : CallAdapter<S, ResultCall<ResultBody<S>>> {
    constructor(successClass: Class<S>) : this(successClass as Type)

    /**
     * Retrofit uses this type to choose the converter for the raw body.
     */
    override fun responseType(): Type = successType

    override fun adapt(call: Call<S>): ResultCall<ResultBody<S>> =
        ResultCall(call) { response, error ->
            @Suppress("UNCHECKED_CAST")
            ResultBody(response?.body() as S?, response?.code() ?: -1, error)
        }
}
