package com.cyneren.audioconnect.server.exceptions

/** A client whose version is older than the server accepts; [clientVersion] is the version it sent. */
class ClientVersionTooLowException(val clientVersion: String) :
    Exception("Client version $clientVersion is too low, 0.9.0 or newer is required")
