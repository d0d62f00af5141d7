/*
 * Holds a dataset ID, a URL and an access key as one immutable value with data-class equality and
 * copy.
 */
package jalrinia

data class JalriNiaCredentials(
    val datasetID: String,
    val jalriNiaURL: String,
    val accessKey: String
)
