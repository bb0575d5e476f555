/*
 * Bridges audio management calls from Java to a native manager identified by a handle. getDevices
 * lists devices, while openOutputStream and openInputStream take stream options, a shared memory
 * buffer and a listener. Each open method returns a new stream proxy or an error, wrapped in an
 * Outcome. Every method first runs the same destroyed-object assertion, then unwraps any buffer to
 * a ByteBuffer and passes it with the handle to a private native method. Construction needs a
 * nonzero handle, which is registered with the native object manager.
 */
package com.cyneren.audioconnect.native_.generated.miniaudio;

import com.snapchat.djinni.DataRef;
import com.snapchat.djinni.DataView;
import com.snapchat.djinni.NativeObjectManager;
import com.snapchat.djinni.Outcome;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AssertFormatter;
import unnamed.ArgumentInfo;
import unnamed.AssertMessage;
import unnamed.AssertFrame;
import unnamed.AssertFlags;
import unnamed.AssertNode;
import unnamed.DjinniGenerated;
import kotlin.collections.CollectionsKt;
import unnamed.ManagerProxyCompanion;

@DjinniGenerated
final class NativeMiniAudioManager$CppProxy extends NativeMiniAudioManager
{
    public static final ManagerProxyCompanion Companion = new ManagerProxyCompanion();

    /**
     * Starts false and gates all three public methods.
     */
    private final AtomicBoolean destroyed;

    /**
     * Opaque native address passed as the first argument of every native call; it is final and
     * never changes after construction.
     */
    private final long nativeRef;

    public NativeMiniAudioManager$CppProxy(long nativeRef)
    {
        this.nativeRef = nativeRef;
        this.destroyed = new AtomicBoolean(false);
        // Fields are assigned before registration so the manager sees a complete object; a zero
        // handle raises a RuntimeException and skips registration.
        if (nativeRef != 0L) NativeObjectManager.Companion.register(this, nativeRef); else throw new RuntimeException("nativeRef is zero");
    }

    /**
     * Returns either the device list or an error wrapper; the Java side adds nothing beyond the
     * destroyed check.
     */
    @Override
    public Outcome<List<NativeMiniAudioDevice>, NativeMiniAudioErrorWrapper> getDevices()
    {
        AtomicBoolean destroyed;
        boolean isDestroyed;
        // The flag is read once and kept with its negation and the AtomicBoolean in locals, so the
        // report can show each subexpression of the failed check.
        boolean notDestroyed = !(isDestroyed = (destroyed = this.destroyed).get());
        // Reports use after destruction when assertions are enabled
        if (AssertFlags.ENABLED && isDestroyed) {
            AssertFrame frame1 = new AssertFrame(20, 24, 20, this);
            AssertFrame frame2 = new AssertFrame(20, 34, 25, destroyed);
            AssertFrame frame3 = new AssertFrame(20, 40, 35, isDestroyed);
            AssertFrame frame4 = new AssertFrame(19, 40, 19, notDestroyed);
            ArgumentInfo argument = new ArgumentInfo(19, 40, CollectionsKt.listOf(new AssertNode[]{frame1, frame2, frame3, frame4}));
            String message = "trying to use a destroyed object\n" + AssertFormatter.format(new AssertMessage(2417,
                    "            assert(!this.destroyed.get())\n            {\n                \"trying to use a destroyed object\"}",
                    CollectionsKt.listOf(new ArgumentInfo[]{argument, null})));
            throw new AssertionError(message);
        }
        return native_getDevices(this.nativeRef);
    }

    private native Outcome<List<NativeMiniAudioDevice>, NativeMiniAudioErrorWrapper> native_getDevices(long nativeRef);

    /**
     * Output streams take a read-only DataView of the shared buffer plus three sizing values: a
     * buffer size in frames, extra buffering in milliseconds and a desired size in bytes. This
     * method forwards them unchecked, so any range checking is left to native_openOutputStream.
     */
    @Override
    public Outcome<NativeMiniAudioOutputStream, NativeMiniAudioErrorWrapper> openOutputStream(NativeMiniAudioStreamOptions options, DataView sharedBuffer, int bufferSizeInFrames, int additionalBufferInMilliseconds, int desiredBufferSizeInBytes, NativeMiniAudioOutputListener outputListener)
    {
        AtomicBoolean destroyed;
        boolean isDestroyed;
        boolean notDestroyed = !(isDestroyed = (destroyed = this.destroyed).get());
        // Reports use after destruction when assertions are enabled
        if (AssertFlags.ENABLED && isDestroyed) {
            AssertFrame frame1 = new AssertFrame(20, 24, 20, this);
            AssertFrame frame2 = new AssertFrame(20, 34, 25, destroyed);
            AssertFrame frame3 = new AssertFrame(20, 40, 35, isDestroyed);
            AssertFrame frame4 = new AssertFrame(19, 40, 19, notDestroyed);
            ArgumentInfo argument = new ArgumentInfo(19, 40, CollectionsKt.listOf(new AssertNode[]{frame1, frame2, frame3, frame4}));
            String message = "trying to use a destroyed object\n" + AssertFormatter.format(new AssertMessage(3810,
                    "            assert(!this.destroyed.get())\n            {\n                \"trying to use a destroyed object\"}",
                    CollectionsKt.listOf(new ArgumentInfo[]{argument, null})));
            throw new AssertionError(message);
        }
        // The DataView is converted to its ByteBuffer only after the destroyed check; a null
        // sharedBuffer throws NullPointerException here, before any native call.
        return native_openOutputStream(this.nativeRef, options, sharedBuffer.getByteBuffer(), bufferSizeInFrames, additionalBufferInMilliseconds, desiredBufferSizeInBytes, outputListener);
    }

    private native Outcome<NativeMiniAudioOutputStream, NativeMiniAudioErrorWrapper> native_openOutputStream(long nativeRef, NativeMiniAudioStreamOptions options, ByteBuffer sharedBuffer, int bufferSizeInFrames, int additionalBufferInMilliseconds, int desiredBufferSizeInBytes, NativeMiniAudioOutputListener outputListener);

    /**
     * Input streams take a DataRef rather than a DataView and need no sizing arguments. The
     * listener is handed to native code as is.
     */
    @Override
    public Outcome<NativeMiniAudioInputStream, NativeMiniAudioErrorWrapper> openInputStream(NativeMiniAudioStreamOptions options, DataRef sharedBuffer, NativeMiniAudioInputListener inputListener)
    {
        AtomicBoolean destroyed;
        boolean isDestroyed;
        boolean notDestroyed = !(isDestroyed = (destroyed = this.destroyed).get());
        // Reports use after destruction when assertions are enabled
        if (AssertFlags.ENABLED && isDestroyed) {
            AssertFrame frame1 = new AssertFrame(20, 24, 20, this);
            AssertFrame frame2 = new AssertFrame(20, 34, 25, destroyed);
            AssertFrame frame3 = new AssertFrame(20, 40, 35, isDestroyed);
            AssertFrame frame4 = new AssertFrame(19, 40, 19, notDestroyed);
            ArgumentInfo argument = new ArgumentInfo(19, 40, CollectionsKt.listOf(new AssertNode[]{frame1, frame2, frame3, frame4}));
            String message = "trying to use a destroyed object\n" + AssertFormatter.format(new AssertMessage(2995,
                    "            assert(!this.destroyed.get())\n            {\n                \"trying to use a destroyed object\"}",
                    CollectionsKt.listOf(new ArgumentInfo[]{argument, null})));
            throw new AssertionError(message);
        }
        // As on the output path, a null sharedBuffer fails on getByteBuffer before the native call
        // is made.
        return native_openInputStream(this.nativeRef, options, sharedBuffer.getByteBuffer(), inputListener);
    }

    private native Outcome<NativeMiniAudioInputStream, NativeMiniAudioErrorWrapper> native_openInputStream(long nativeRef, NativeMiniAudioStreamOptions options, ByteBuffer sharedBuffer, NativeMiniAudioInputListener inputListener);

    /**
     * Static and handle-only, so the native manager can be released without a proxy instance.
     */
    public final static native void nativeDestroy(long nativeRef);
}
