/*
 * Creates a Thread that runs block, applies the optional settings, and starts it only if start is
 * true.
 */
package unnamed

/**
 *如果要启动需要start=true
 * */
fun startThread(
    start: Boolean = true,
    daemon: Boolean = false,
    loader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: () -> Unit
) = object : Thread() {
    override fun run() = block.invoke()
}.apply {
    // Only true is applied; false keeps the daemon state inherited from the creating thread.
    if (daemon) setDaemon(daemon)
    // Zero or less keeps the inherited priority.
    if (priority > 0) {
        setPriority(priority)
    }
    if (name != null) {
        setName(name)
    }
    if (loader != null) {
        setContextClassLoader(loader)
    }
    // With start set to false, the caller must call start() on the returned thread.
    if (start) {
        start()
    }
}
