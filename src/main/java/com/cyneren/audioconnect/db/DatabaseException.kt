package com.cyneren.audioconnect.db

/** A recoverable failure of a database operation; the message names the operation. */
class DatabaseException(message: String, cause: Throwable) : Exception(message, cause)
