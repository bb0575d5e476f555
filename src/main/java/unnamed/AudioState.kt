package unnamed

/** The state of the audio settings. */
interface AudioState
