package com.cyneren.audioconnect.discovery

/** Publishing or searching over mDNS/DNS-SD failed. */
open class ZeroconfException(message: String) : RuntimeException(message)

/** The system refused mDNS/DNS-SD to the program (kDNSServiceErr_PolicyDenied). */
class PermissionDeniedZeroconfException(message: String) : ZeroconfException(message)

/** The mDNS socket closed under a running publication; publishing starts again. */
class SocketClosedZeroconfException(val reason: String) : ZeroconfException(reason)
