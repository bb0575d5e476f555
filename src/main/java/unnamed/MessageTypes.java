/*
 * Builds the protobuf reflection metadata for seventeen message types, once, when the class is
 * initialized. A ProtoFile is assembled from a one-element string array and its dependency
 * ExternalOuterClass.FILE. Each message Descriptor is then fetched by position and paired with a
 * FieldAccessorTable that names its fields. Every public field is static final and set only inside
 * the static block, so other code just reads them. The steps run in a fixed order: registration,
 * file build, descriptor and table pairs for indices 0 to 16, and finally finish().
 */
package unnamed;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public abstract class MessageTypes {
    public static final Descriptor responseMessageType;
    public static final FieldAccessorTable responseMessageFields;
    public static final Descriptor requestMessageType;
    public static final FieldAccessorTable requestMessageFields;
    public static final Descriptor messageType2;
    public static final FieldAccessorTable messageFields2;
    public static final Descriptor messageType3;
    public static final FieldAccessorTable messageFields3;
    public static final Descriptor messageType4;
    public static final FieldAccessorTable messageFields4;
    public static final Descriptor messageType5;
    public static final FieldAccessorTable messageFields5;
    public static final Descriptor messageType6;
    public static final FieldAccessorTable messageFields6;
    public static final Descriptor messageType7;
    public static final FieldAccessorTable messageFields7;
    public static final Descriptor messageType8;
    public static final FieldAccessorTable messageFields8;
    public static final Descriptor messageType9;
    public static final FieldAccessorTable messageFields9;
    public static final Descriptor messageType10;
    public static final FieldAccessorTable messageFields10;
    public static final Descriptor messageType11;
    public static final FieldAccessorTable messageFields11;
    public static final Descriptor messageType12;
    public static final FieldAccessorTable messageFields12;
    public static final Descriptor messageType13;
    public static final FieldAccessorTable messageFields13;
    public static final Descriptor messageType14;
    public static final FieldAccessorTable messageFields14;
    public static final Descriptor messageType15;
    public static final FieldAccessorTable messageFields15;
    public static final Descriptor messageType16;
    public static final FieldAccessorTable messageFields16;

    static {
        // Registration is the first step, done before any descriptor is built. If any step in this
        // block throws, class initialization fails and every later use of MessageTypes fails too.
        RuntimeRegistry.register(MessageTypes.class.getName());

        // The file declares ExternalOuterClass.FILE as its only dependency, and reading that
        // static field makes the JVM initialize ExternalOuterClass before this build proceeds.
        ProtoFile file = ProtoFile.buildFrom(
                new String[]{""},
                new ProtoFile[]{ExternalOuterClass.FILE});

        // Each message type is looked up by its index in the file's message list.
        responseMessageType = (Descriptor) ProtoUtils.get(file.messageTypes, 0);
        // The name array lines up by position with the descriptor's fields and then its oneofs, in
        // declaration order. Protobuf binds these names to generated accessor methods later, in
        // ensureFieldAccessorsInitialized, so a mismatch surfaces then rather than here.
        responseMessageFields = new FieldAccessorTable(
                responseMessageType,
                new String[]{"BackendReadyResponse", "SourceDevices", "NetworkInfo", "WindowsStartupResponse", "QueryDriversResponse", "Message"});

        // Index 1 gets ten names, the most of any table in this block.
        requestMessageType = (Descriptor) ProtoUtils.get(file.messageTypes, 1);
        requestMessageFields = new FieldAccessorTable(
                requestMessageType,
                new String[]{"BackendReadyRequest", "MediaKeys", "WindowsStartupRequest", "DisableWindowsStartup", "EnableWindowsStartup", "EnableErrorReporting", "DisableErrorReporting", "QueryDriversRequest", "ChangeProcessPriority", "Message"});

        // An empty name array gives a table with no accessors, so it must match a descriptor with
        // neither fields nor oneofs, as at indices 2, 3, 9, 10 and 13.
        messageType2 = (Descriptor) ProtoUtils.get(file.messageTypes, 2);
        messageFields2 = new FieldAccessorTable(
                messageType2,
                new String[0]);

        messageType3 = (Descriptor) ProtoUtils.get(file.messageTypes, 3);
        messageFields3 = new FieldAccessorTable(
                messageType3,
                new String[0]);

        messageType4 = (Descriptor) ProtoUtils.get(file.messageTypes, 4);
        messageFields4 = new FieldAccessorTable(
                messageType4,
                new String[]{"IsStarting", "IsStartingMinimized"});

        messageType5 = (Descriptor) ProtoUtils.get(file.messageTypes, 5);
        messageFields5 = new FieldAccessorTable(
                messageType5,
                new String[]{"Path"});

        // Indices 5 and 6 carry the same single name, Path, yet each index keeps its own
        // descriptor and table.
        messageType6 = (Descriptor) ProtoUtils.get(file.messageTypes, 6);
        messageFields6 = new FieldAccessorTable(
                messageType6,
                new String[]{"Path"});

        messageType7 = (Descriptor) ProtoUtils.get(file.messageTypes, 7);
        messageFields7 = new FieldAccessorTable(
                messageType7,
                new String[]{"Path", "StartMinimized"});

        messageType8 = (Descriptor) ProtoUtils.get(file.messageTypes, 8);
        messageFields8 = new FieldAccessorTable(
                messageType8,
                new String[]{"RandomUserId", "AppVersion"});

        messageType9 = (Descriptor) ProtoUtils.get(file.messageTypes, 9);
        messageFields9 = new FieldAccessorTable(
                messageType9,
                new String[0]);

        messageType10 = (Descriptor) ProtoUtils.get(file.messageTypes, 10);
        messageFields10 = new FieldAccessorTable(
                messageType10,
                new String[0]);

        messageType11 = (Descriptor) ProtoUtils.get(file.messageTypes, 11);
        messageFields11 = new FieldAccessorTable(
                messageType11,
                new String[]{"Error", "VirtualMic", "VirtualSpeaker"});

        messageType12 = (Descriptor) ProtoUtils.get(file.messageTypes, 12);
        messageFields12 = new FieldAccessorTable(
                messageType12,
                new String[]{"Version"});

        messageType13 = (Descriptor) ProtoUtils.get(file.messageTypes, 13);
        messageFields13 = new FieldAccessorTable(
                messageType13,
                new String[0]);

        messageType14 = (Descriptor) ProtoUtils.get(file.messageTypes, 14);
        messageFields14 = new FieldAccessorTable(
                messageType14,
                new String[]{"SourceDevices"});

        messageType15 = (Descriptor) ProtoUtils.get(file.messageTypes, 15);
        messageFields15 = new FieldAccessorTable(
                messageType15,
                new String[]{"ShouldBeIncreased"});

        // Index 16 is the last one taken, and the indices run from 0 with no gap. Inserting a
        // message type into the file shifts every later position, so each fetch below it here
        // would need renumbering.
        messageType16 = (Descriptor) ProtoUtils.get(file.messageTypes, 16);
        messageFields16 = new FieldAccessorTable(
                messageType16,
                new String[]{"", "Type", "Name", "IsDefault", "SampleRate", "ChannelCount"});

        // finish() is called only after every descriptor and table above exists, as the last step
        // of initialization.
        file.finish();
    }
}
