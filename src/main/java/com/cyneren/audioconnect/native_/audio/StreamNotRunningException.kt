package com.cyneren.audioconnect.native_.audio

/** An audio stream could not be started, or is no longer running. */
class StreamNotRunningException(message: String) : RuntimeException(message)
