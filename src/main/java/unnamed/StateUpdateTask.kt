package unnamed

fun loadTask(loader: ValueLoader): suspend StateProducerScope<Any?>.() -> Unit = {
    value = loader.source.load()
}
