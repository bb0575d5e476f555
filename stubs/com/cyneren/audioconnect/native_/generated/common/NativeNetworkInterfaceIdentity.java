package com.cyneren.audioconnect.native_.generated.common;

/**
 * Stand-in for the program's native mDNS library (djinni record, not served by a registry): the
 * index and name of a network interface.
 */
public final class NativeNetworkInterfaceIdentity {
    final int index;
    final String name;

    public NativeNetworkInterfaceIdentity(int index, String name) {
        this.index = index;
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "NativeNetworkInterfaceIdentity{index=" + index + ",name=" + name + "}";
    }
}
