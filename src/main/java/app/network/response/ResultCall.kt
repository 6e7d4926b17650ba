package app.network.response

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * A Retrofit call that never fails: the delegate's response or failure is handed on as a body
 * made by toBody (a ResultBody), always as a successful response.
 */
class ResultCall<T>(
    private val delegate: Call<*>,
    private val toBody: (Response<*>?, Throwable?) -> T,
) : Call<T> {
    override fun enqueue(callback: Callback<T>) {
        @Suppress("UNCHECKED_CAST")
        (delegate as Call<Any?>).enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                callback.onResponse(this@ResultCall, Response.success(body(response)))
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                // A network or conversion failure becomes a body built with no response, so the
                // adapter's ResultBody reports code -1.
                callback.onResponse(this@ResultCall, Response.success(toBody(null, t)))
            }
        })
    }

    override fun execute(): Response<T> = try {
        Response.success(body(delegate.execute()))
    } catch (e: Exception) {
        // Only Exception is caught, so an Error thrown by the delegate still propagates.
        Response.success(toBody(null, e))
    }

    /**
     * For example, a 404 response gives toBody(response, HttpException), while a 200 response
     * gives a null error.
     */
    private fun body(response: Response<*>): T =
        toBody(response, if (response.isSuccessful) null else HttpException(response))

    /**
     * The clone keeps the same toBody, so a retried call maps its outcomes the same way.
     */
    override fun clone(): Call<T> = ResultCall(delegate.clone(), toBody)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
