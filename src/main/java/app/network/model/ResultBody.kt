package app.network.model

/**
 * The outcome of one web call: the parsed body when the server answered 2xx, else the HTTP code
 * (or -1 when no answer came) and the error.
 */
class ResultBody<T>(val data: T?, val code: Int, val error: Throwable?) {
    val isSuccess: Boolean
        get() = error == null && code in 200..299
}
