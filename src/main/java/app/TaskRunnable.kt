package app

/**
 * A background task of the Facebook SDK by [id] (14: the billing events of a response code);
 * bare, with no SDK here: it has nothing to hand its values to.
 */
class TaskRunnable(val id: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {}
}
