/*
 * Coroutine body that reads one length-prefixed ClientConfig message from the input stream and
 * decodes it with the connection's codec. From it, it derives a ClientConfigData summary of
 * versions, OS, locale, region and screen dimensions, then logs that summary. Clients older than
 * 0.9.0 are rejected. Otherwise the raw config goes to sink and the summary to clientSink, in that
 * order. Any failure, such as end of stream or a negative length, propagates to the caller, and
 * invoke returns Unit once the body completes.
 */
package unnamed;

import kotlinx.serialization.SerializersKt;
import kotlin.jvm.internal.Reflection;
import com.cyneren.audioconnect.server.exceptions.ClientVersionTooLowException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class ClientConfigReceiver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Sink clientSink;
    public final Sink sink;
    public final InputStream input;
    public final ClientConnection connection;

    public ClientConfigReceiver(ClientConnection clientConnection, InputStream inputStream, Sink sink, Sink clientSink, Continuation continuation) {
        super(2, continuation);
        this.connection = clientConnection;
        this.input = inputStream;
        this.sink = sink;
        this.clientSink = clientSink;
    }

    @Override
    public final Object invokeSuspend(Object results) {
        try {
            ClientConnection connection = this.connection;
            InputStream dataStream = this.input;
            ResultKt.throwOnFailure(results);
            // The first byte begins the length prefix. A value of -1 means the stream closed
            // before any message, which leads to the End of stream IOException at the bottom.
            int firstByte = dataStream.read();
            if (firstByte != -1) {
                // decodeLength carries on reading from the stream after the byte already taken. A
                // negative result is rejected before any buffer is sized.
                int length = Varint.decodeLength(firstByte, dataStream);
                if (length < 0) {
                    throw new IOException("Invalid length: " + length);
                }
                // Both buffers are capped at 8192 bytes, so a large declared length does not
                // allocate its full size up front. For a length of 20000 with full reads, the
                // requests are 8192, 8192 and 3616 bytes.
                ByteArrayOutputStream received = new ByteArrayOutputStream(Math.min(length, 8192));
                byte[] chunk = new byte[Math.min(length, 8192)];
                int bytesReadTotal = 0;
                while (bytesReadTotal < length) {
                    // A read may return fewer bytes than asked. The loop therefore accumulates
                    // until exactly length bytes are held and never asks for more than remain.
                    int bytesRead = dataStream.read(chunk, 0, Math.min(chunk.length, length - bytesReadTotal));
                    if (bytesRead != -1) {
                        received.write(chunk, 0, bytesRead);
                        bytesReadTotal += bytesRead;
                    } else {
                        throw new IOException("End of stream");
                    }
                }
                byte[] bytes = received.toByteArray();
                ClientConfig clientConfig = (ClientConfig) connection.codec.decode(SerializersKt.serializer(SerializerModules.DEFAULT, Reflection.typeOf(ClientConfig.class)), bytes);
                Version clientVersion = VersionParser.parse(clientConfig.clientVersion);
                String osVersionString = clientConfig.osVersionString;
                // A missing OS version string becomes Absent. A present one is parsed and wrapped
                // in a VersionHolder.
                Option option = osVersionString != null ? new Present(osVersionString) : Absent.ABSENT;
                if (!(option instanceof Absent)) {
                    if (!(option instanceof Present)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    option = new Present(new VersionHolder(VersionParser.parse((String) ((Present) option).value)));
                }
                // Without an OS version string, the parsed client version is used as the OS
                // version.
                Object holder = option instanceof Present ? ((Present) option).value : new VersionHolder(clientVersion);
                Version osVersion = ((VersionHolder) holder).version;
                OsType os = OsParser.parse(clientConfig.osCode, clientVersion);
                String clientLocale = clientConfig.locale;
                String locale = null;
                if (clientLocale != null) {
                    // A null or blank locale leaves locale null. Only a non-blank value is
                    // normalized.
                    String nonBlankLocale = StringsKt.isBlank(clientLocale) ? null : clientLocale;
                    if (nonBlankLocale != null) {
                        locale = Strings.normalizeLocale(nonBlankLocale);
                    }
                }
                // Overrides apply only when width, height and density overrides are all set;
                // otherwise the reported values are used. baseDimensions always keeps the reported
                // values.
                Dimensions dimensions = clientConfig.widthOverride != null && clientConfig.heightOverride != null && clientConfig.densityOverride != null ? new Dimensions(clientConfig.widthOverride, clientConfig.heightOverride, clientConfig.densityOverride) : new Dimensions(clientConfig.width, clientConfig.height, clientConfig.density);

                Dimensions baseDimensions = new Dimensions(clientConfig.width, clientConfig.height, clientConfig.density);
                LocaleSpec regionSpec = clientConfig.regionSpec;
                // The region name passes through textOrDefault with Unspecified as the default.
                // Without a regionSpec, the OS name and the top-level region code are used
                // instead.
                Region region = regionSpec != null ? new Region(TextDefaults.textOrDefault(regionSpec.name, "Unspecified"), regionSpec.code) : new Region(TextDefaults.textOrDefault(clientConfig.osName, "Unspecified"), clientConfig.regionCode);
                ClientConfigData configData = new ClientConfigData(clientVersion, osVersion, os, locale, region, dimensions, baseDimensions);
                Logger.log(LogSource.logger, "Received client config, clientVersion: " + VersionHolder.format(configData.clientVersion) + ", os: " + configData.os + ", osVersion: " + (configData.osVersion == null ? "null" : Strings.formatVersion(configData.osVersion)));
                // The version check runs after logging. A client below 0.9.0 is therefore still
                // logged, then ClientVersionTooLowException is thrown and neither sink is called.
                if (Versions.isOlderThan(clientConfig.clientVersion, "0.9.0")) {
                    throw new ClientVersionTooLowException(clientConfig.clientVersion);
                }
                this.sink.accept(clientConfig);
                this.clientSink.accept(configData);
                return Unit.INSTANCE;
            }
            throw new IOException("End of stream");
        } catch (Throwable thrown) {
            // The exception leaves unchanged. rethrow never returns normally, so the outer throw
            // only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // The new instance shares the connection, stream and both sinks; only the completion
        // differs.
        return new ClientConfigReceiver(this.connection, this.input, this.sink, this.clientSink, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        ((ClientConfigReceiver) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    // Lets checked exceptions such as IOException pass without being declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
