package com.cyneren.audioconnect.native_.generated.bonjour;

/**
 * Stand-in for the program's native Bonjour (DNS-SD) binding (not served by a registry): the DNS
 * record type of a query.
 */
public enum NativeBonjourQueryRecordType {
    A,
    AAAA,
}
