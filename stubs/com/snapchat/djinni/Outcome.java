package com.snapchat.djinni;

/**
 * Stand-in for djinni's support library's Outcome (com.snapchat.djinni, not served by a
 * registry): a native call's result, either a value or an error.
 */
public final class Outcome<T, E> {
}
