package unnamed

/**
 * Runs a hook when the program ends: each one is registered as a JVM shutdown hook.
 */
object Launcher {
    /**
     * Each call registers a separate hook thread. The JVM starts all hooks together at exit, in no
     * set order.
     */
    @JvmStatic
    fun launch(hook: () -> Unit) = Runtime.getRuntime().addShutdownHook(Thread { hook() })
}
