package com.cyneren.audioconnect.native_.generated.macos;

/**
 * Stand-in for the macOS binding's quality-of-service class (generated with the native macOS
 * library, not served by a registry; macOS only, not run here).
 */
public enum NativeQosClass {
}
