package unnamed

/**
 * Runs the runner only after the starter's start call returns.
 */
private suspend fun startThenRun(starter: Starter, runner: Runner) {
    starter.start()
    runner.run()
}
