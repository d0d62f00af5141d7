/*
 * RequestSpec keeps a request's label, headers, params and path as public fields; its other
 * constructor arguments are accepted but not stored.
 */
package app.account

class RequestSpec(
    label: String?,
    method: RequestMethod,
    type: RequestType,
    title: String?,
    headers: ArrayList<*>?,
    params: ArrayList<*>?,
    description: String?,
    summary: String?,
    path: String?
) {
    @JvmField
    val label: String? = label

    @JvmField
    val headers: List<*>? = headers

    @JvmField
    val params: List<*>? = params

    @JvmField
    val path: String? = path
}
