package unnamed

private suspend fun SequentialRunSuspend(starter: Starter, runner: Runner) {
    // The runner starts only after start() has returned.
    starter.start()
    runner.run()
}
