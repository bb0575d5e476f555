/*
 * Lists three audio backend values; the last covers a backend reported from the remote side but
 * not recognized.
 */
package unnamed;

public enum AudioBackend {
    OpenSl,
    AudioTrack,
    UnknownFromRemote
}
