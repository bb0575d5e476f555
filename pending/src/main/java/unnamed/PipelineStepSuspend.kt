package unnamed

/**
 * Both steps receive the same input, and the second runs only after the first finishes, never
 * concurrently.
 */
private suspend fun PipelineStepSuspend(
    input: Any?,
    first: PipelineStep,
    second: PipelineStep,
    firstTransform: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>,
    secondTransform: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>,
): Any? {
    // Throws ClassCastException unless the step is a LambdaPipelineStep.
    val firstResult = (first as LambdaPipelineStep).block(input)
    val secondResult = (second as LambdaPipelineStep).block(input)
    return firstResult.zipWith(secondResult, firstTransform, secondTransform)
}
