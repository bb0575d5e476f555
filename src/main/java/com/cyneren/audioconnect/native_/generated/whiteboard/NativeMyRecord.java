/*
 * Immutable value holding an int and a String, passed to and returned from the native record call;
 * both fields are set once in the constructor and only read through getters.
 */
package com.cyneren.audioconnect.native_.generated.whiteboard;

import unnamed.RecordCompanion;
import unnamed.DjinniGenerated;

@DjinniGenerated
public final class NativeMyRecord {
    public static final RecordCompanion Companion;
    private final int a;
    private final String b;

    public NativeMyRecord(int a, String b) {
        this.a = a;
        this.b = b;
    }

    public final int getA() {
        return this.a;
    }

    public final String getB() {
        return this.b;
    }

    static {
        RecordCompanion companion = new RecordCompanion();
        Companion = companion;
    }
}
