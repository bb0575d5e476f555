package com.cyneren.audioconnect.peer

/** A request to a peer that failed on the peer's side. */
class RequesterException(message: String, cause: Throwable? = null) : Exception(message, cause)
