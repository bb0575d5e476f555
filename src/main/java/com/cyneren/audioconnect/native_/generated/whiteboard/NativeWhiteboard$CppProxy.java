/*
 * Wraps a native object handle and forwards each NativeWhiteboard call to a matching private
 * native method, with the handle as the first argument. The constructor rejects a zero handle and
 * registers the proxy with NativeObjectManager. Each public method first reads the destroyed flag.
 * When AssertFlags.enabled is set and the flag is true, it throws an AssertionError with a
 * formatted report instead of reaching native code. Buffer-based calls unwrap DataView or DataRef
 * to a ByteBuffer before the native call, and sendAndReceiveDataview wraps the returned buffer
 * back into a DataView.
 */
package com.cyneren.audioconnect.native_.generated.whiteboard;

import com.snapchat.djinni.DataRef;
import com.snapchat.djinni.DataView;
import com.snapchat.djinni.NativeObjectManager;
import com.snapchat.djinni.Outcome;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AssertFormatter;
import unnamed.ArgumentInfo;
import unnamed.AssertMessage;
import unnamed.CppProxyCompanion;
import unnamed.AssertFrame;
import unnamed.AssertFlags;
import unnamed.AssertNode;
import unnamed.DjinniGenerated;
import kotlin.collections.CollectionsKt;

@DjinniGenerated
final class NativeWhiteboard$CppProxy extends NativeWhiteboard {
  /**
   * Created once in the static initializer at the end of the class.
   */
  public static final CppProxyCompanion Companion;
  /**
   * Opaque native handle passed as the first argument to every native_ call; it is fixed at
   * construction and is never zero for a constructed proxy.
   */
  private final long nativeRef;
  /**
   * Use-after-destroy marker that starts false; every public method reads it before calling into
   * native code, and AtomicBoolean keeps that read consistent across threads.
   */
  private final AtomicBoolean destroyed;

  /**
   * Builds a proxy for an existing native handle; construction fails rather than producing a proxy
   * that would pass zero to native code.
   */
  public NativeWhiteboard$CppProxy(long nativeRef) {
    this.nativeRef = nativeRef;
    AtomicBoolean destroyedFlag = new AtomicBoolean(false);
    this.destroyed = destroyedFlag;
    // A zero handle throws RuntimeException with "nativeRef is zero" and is never registered, so
    // NativeObjectManager only receives nonzero handles from here.
    if (nativeRef != 0L) {
      NativeObjectManager manager = NativeObjectManager.Companion;
      // Registration is the last step, after both fields are set, so the manager receives a fully
      // initialized proxy paired with its handle.
      manager.register(this, nativeRef);
    } else {
      String message = "nativeRef is zero";
      throw new RuntimeException(message);
    }
  }

  /**
   * Native entry points each take the handle plus the call's arguments and are reached only
   * through the public override of the same name.
   */
  private final native Outcome<String,String> native_outcomeSuccess(long ref, String success);

  private final native Outcome<String,String> native_outcomeFailure(long ref, String failure);

  private final native NativeMyRecord native_record(long ref, NativeMyRecord rec);

  private final native void native_sendArray(long ref, byte[] arr);

  private final native byte[] native_sendAndReceiveArray(long ref, byte[] arr);

  private final native void native_sendDataview(long ref, ByteBuffer buffer);

  private final native ByteBuffer native_sendAndReceiveDataview(long ref, ByteBuffer buffer);

  /**
   * Both test entry points receive the raw ByteBuffer and a separate byte array as two distinct
   * arguments.
   */
  private final native void native_dataViewTest(long ref, ByteBuffer buffer, byte[] bytes);

  private final native void native_dataRefTest(long ref, ByteBuffer buffer, byte[] bytes);

  /**
   * Being static, it works from a bare handle alone and needs no proxy instance or its fields.
   */
  public static final native void nativeDestroy(long nativeRef);

  @Override
  public Outcome<String,String> outcomeSuccess(String success) {
    AtomicBoolean destroyed;
    boolean isDestroyed;
    // Reads the flag once and keeps the flag object, its value and the negation in locals; the
    // report below shows all three, so they must come from this single read.
    boolean notDestroyed = !(isDestroyed = (destroyed = this.destroyed).get());
    // The check runs only when AssertFlags.enabled is true; otherwise the flag is read but the
    // call goes straight to native code whatever its value.
    if (AssertFlags.enabled && isDestroyed) {
      // Power-assert style report for use after destroy
      AssertFrame frame1 = new AssertFrame(20, 24, 20, this);
      AssertFrame frame2 = new AssertFrame(20, 34, 25, destroyed);
      AssertFrame frame3 = new AssertFrame(20, 40, 35, isDestroyed);
      // Four frames, for the proxy, the flag object, its value and the negated result, are grouped
      // into one argument entry.
      AssertFrame frame4 = new AssertFrame(19, 40, 19, notDestroyed);
      ArgumentInfo argument = new ArgumentInfo(19, 40, CollectionsKt.listOf(new AssertNode[]{frame1, frame2, frame3, frame4}));
      // The message is the fixed sentence followed by the formatted report of the asserted
      // expression; the argument list pairs the entry above with a null second entry, and each
      // method passes its own number to AssertMessage.
      String message = "trying to use a destroyed object\n" + AssertFormatter.format(new AssertMessage(2004,
          "            assert(!this.destroyed.get())\n            {\n                \"trying to use a destroyed object\"}",
          CollectionsKt.listOf(new ArgumentInfo[]{argument, null})));
      // AssertionError is an Error, so callers that catch only Exception will not intercept it.
      throw new AssertionError(message);
    }
    // The Outcome comes straight from native code with no conversion on the Java side.
    return this.native_outcomeSuccess(this.nativeRef, success);
  }

  @Override
  public Outcome<String,String> outcomeFailure(String failure) {
    AtomicBoolean destroyed;
    boolean isDestroyed;
    // Same destroyed-flag guard as outcomeSuccess, differing only in the number given to
    // AssertMessage.
    boolean notDestroyed = !(isDestroyed = (destroyed = this.destroyed).get());
    if (AssertFlags.enabled && isDestroyed) {
      // Power-assert style report for use after destroy
      AssertFrame frame1 = new AssertFrame(20, 24, 20, this);
      AssertFrame frame2 = new AssertFrame(20, 34, 25, destroyed);
      AssertFrame frame3 = new AssertFrame(20, 40, 35, isDestroyed);
      AssertFrame frame4 = new AssertFrame(19, 40, 19, notDestroyed);
      ArgumentInfo argument = new ArgumentInfo(19, 40, CollectionsKt.listOf(new AssertNode[]{frame1, frame2, frame3, frame4}));
      String message = "trying to use a destroyed object\n" + AssertFormatter.format(new AssertMessage(2424,
          "            assert(!this.destroyed.get())\n            {\n                \"trying to use a destroyed object\"}",
          CollectionsKt.listOf(new ArgumentInfo[]{argument, null})));
      throw new AssertionError(message);
    }
    return this.native_outcomeFailure(this.nativeRef, failure);
  }

  @Override
  public NativeMyRecord record(NativeMyRecord rec) {
    AtomicBoolean destroyed;
    boolean isDestroyed;
    // Same guard as outcomeSuccess.
    boolean notDestroyed = !(isDestroyed = (destroyed = this.destroyed).get());
    if (AssertFlags.enabled && isDestroyed) {
      // Power-assert style report for use after destroy
      AssertFrame frame1 = new AssertFrame(20, 24, 20, this);
      AssertFrame frame2 = new AssertFrame(20, 34, 25, destroyed);
      AssertFrame frame3 = new AssertFrame(20, 40, 35, isDestroyed);
      AssertFrame frame4 = new AssertFrame(19, 40, 19, notDestroyed);
      ArgumentInfo argument = new ArgumentInfo(19, 40, CollectionsKt.listOf(new AssertNode[]{frame1, frame2, frame3, frame4}));
      String message = "trying to use a destroyed object\n" + AssertFormatter.format(new AssertMessage(2815,
          "            assert(!this.destroyed.get())\n            {\n                \"trying to use a destroyed object\"}",
          CollectionsKt.listOf(new ArgumentInfo[]{argument, null})));
      throw new AssertionError(message);
    }
    // The record is returned exactly as native code hands it back; nothing is copied or checked
    // here.
    return this.native_record(this.nativeRef, rec);
  }

  @Override
  public void sendArray(byte[] arr) {
    AtomicBoolean destroyed;
    boolean isDestroyed;
    // Same guard as outcomeSuccess.
    boolean notDestroyed = !(isDestroyed = (destroyed = this.destroyed).get());
    if (AssertFlags.enabled && isDestroyed) {
      // Power-assert style report for use after destroy
      AssertFrame frame1 = new AssertFrame(20, 24, 20, this);
      AssertFrame frame2 = new AssertFrame(20, 34, 25, destroyed);
      AssertFrame frame3 = new AssertFrame(20, 40, 35, isDestroyed);
      AssertFrame frame4 = new AssertFrame(19, 40, 19, notDestroyed);
      ArgumentInfo argument = new ArgumentInfo(19, 40, CollectionsKt.listOf(new AssertNode[]{frame1, frame2, frame3, frame4}));
      String message = "trying to use a destroyed object\n" + AssertFormatter.format(new AssertMessage(3156,
          "            assert(!this.destroyed.get())\n            {\n                \"trying to use a destroyed object\"}",
          CollectionsKt.listOf(new ArgumentInfo[]{argument, null})));
      throw new AssertionError(message);
    }
    // The array reference is passed to native code as is.
    this.native_sendArray(this.nativeRef, arr);
  }

  @Override
  public byte[] sendAndReceiveArray(byte[] arr) {
    AtomicBoolean destroyed;
    boolean isDestroyed;
    // Same guard as outcomeSuccess.
    boolean notDestroyed = !(isDestroyed = (destroyed = this.destroyed).get());
    if (AssertFlags.enabled && isDestroyed) {
      // Power-assert style report for use after destroy
      AssertFrame frame1 = new AssertFrame(20, 24, 20, this);
      AssertFrame frame2 = new AssertFrame(20, 34, 25, destroyed);
      AssertFrame frame3 = new AssertFrame(20, 40, 35, isDestroyed);
      AssertFrame frame4 = new AssertFrame(19, 40, 19, notDestroyed);
      ArgumentInfo argument = new ArgumentInfo(19, 40, CollectionsKt.listOf(new AssertNode[]{frame1, frame2, frame3, frame4}));
      String message = "trying to use a destroyed object\n" + AssertFormatter.format(new AssertMessage(3494,
          "            assert(!this.destroyed.get())\n            {\n                \"trying to use a destroyed object\"}",
          CollectionsKt.listOf(new ArgumentInfo[]{argument, null})));
      throw new AssertionError(message);
    }
    // The result array comes directly from native code.
    return this.native_sendAndReceiveArray(this.nativeRef, arr);
  }

  @Override
  public void sendDataview(DataView dataview) {
    AtomicBoolean destroyed;
    boolean isDestroyed;
    // Same guard as outcomeSuccess.
    boolean notDestroyed = !(isDestroyed = (destroyed = this.destroyed).get());
    if (AssertFlags.enabled && isDestroyed) {
      // Power-assert style report for use after destroy
      AssertFrame frame1 = new AssertFrame(20, 24, 20, this);
      AssertFrame frame2 = new AssertFrame(20, 34, 25, destroyed);
      AssertFrame frame3 = new AssertFrame(20, 40, 35, isDestroyed);
      AssertFrame frame4 = new AssertFrame(19, 40, 19, notDestroyed);
      ArgumentInfo argument = new ArgumentInfo(19, 40, CollectionsKt.listOf(new AssertNode[]{frame1, frame2, frame3, frame4}));
      String message = "trying to use a destroyed object\n" + AssertFormatter.format(new AssertMessage(3871,
          "            assert(!this.destroyed.get())\n            {\n                \"trying to use a destroyed object\"}",
          CollectionsKt.listOf(new ArgumentInfo[]{argument, null})));
      throw new AssertionError(message);
    }
    // Only the DataView's ByteBuffer crosses to native code; the DataView wrapper itself stays on
    // the Java side.
    ByteBuffer buffer = dataview.getByteBuffer();
    this.native_sendDataview(this.nativeRef, buffer);
  }

  @Override
  public DataView sendAndReceiveDataview(DataView dataview) {
    AtomicBoolean destroyed;
    boolean isDestroyed;
    // Same guard as outcomeSuccess.
    boolean notDestroyed = !(isDestroyed = (destroyed = this.destroyed).get());
    if (AssertFlags.enabled && isDestroyed) {
      // Power-assert style report for use after destroy
      AssertFrame frame1 = new AssertFrame(20, 24, 20, this);
      AssertFrame frame2 = new AssertFrame(20, 34, 25, destroyed);
      AssertFrame frame3 = new AssertFrame(20, 40, 35, isDestroyed);
      AssertFrame frame4 = new AssertFrame(19, 40, 19, notDestroyed);
      ArgumentInfo argument = new ArgumentInfo(19, 40, CollectionsKt.listOf(new AssertNode[]{frame1, frame2, frame3, frame4}));
      String message = "trying to use a destroyed object\n" + AssertFormatter.format(new AssertMessage(4277,
          "            assert(!this.destroyed.get())\n            {\n                \"trying to use a destroyed object\"}",
          CollectionsKt.listOf(new ArgumentInfo[]{argument, null})));
      throw new AssertionError(message);
    }
    ByteBuffer buffer = dataview.getByteBuffer();
    // The returned buffer replaces the local, and a new DataView is built around it, so the caller
    // gets a fresh wrapper rather than the one passed in.
    buffer = this.native_sendAndReceiveDataview(this.nativeRef, buffer);
    DataView result = new DataView(buffer);
    return result;
  }

  @Override
  public void dataViewTest(DataView view, byte[] bytes) {
    AtomicBoolean destroyed;
    boolean isDestroyed;
    // Same guard as outcomeSuccess.
    boolean notDestroyed = !(isDestroyed = (destroyed = this.destroyed).get());
    if (AssertFlags.enabled && isDestroyed) {
      // Power-assert style report for use after destroy
      AssertFrame frame1 = new AssertFrame(20, 24, 20, this);
      AssertFrame frame2 = new AssertFrame(20, 34, 25, destroyed);
      AssertFrame frame3 = new AssertFrame(20, 40, 35, isDestroyed);
      AssertFrame frame4 = new AssertFrame(19, 40, 19, notDestroyed);
      ArgumentInfo argument = new ArgumentInfo(19, 40, CollectionsKt.listOf(new AssertNode[]{frame1, frame2, frame3, frame4}));
      String message = "trying to use a destroyed object\n" + AssertFormatter.format(new AssertMessage(4750,
          "            assert(!this.destroyed.get())\n            {\n                \"trying to use a destroyed object\"}",
          CollectionsKt.listOf(new ArgumentInfo[]{argument, null})));
      throw new AssertionError(message);
    }
    // Same unwrap as sendDataview; the byte array travels alongside unchanged.
    ByteBuffer buffer = view.getByteBuffer();
    this.native_dataViewTest(this.nativeRef, buffer, bytes);
  }

  @Override
  public void dataRefTest(DataRef ref, byte[] bytes) {
    AtomicBoolean destroyed;
    boolean isDestroyed;
    // Same guard as outcomeSuccess.
    boolean notDestroyed = !(isDestroyed = (destroyed = this.destroyed).get());
    if (AssertFlags.enabled && isDestroyed) {
      // Power-assert style report for use after destroy
      AssertFrame frame1 = new AssertFrame(20, 24, 20, this);
      AssertFrame frame2 = new AssertFrame(20, 34, 25, destroyed);
      AssertFrame frame3 = new AssertFrame(20, 40, 35, isDestroyed);
      AssertFrame frame4 = new AssertFrame(19, 40, 19, notDestroyed);
      ArgumentInfo argument = new ArgumentInfo(19, 40, CollectionsKt.listOf(new AssertNode[]{frame1, frame2, frame3, frame4}));
      String message = "trying to use a destroyed object\n" + AssertFormatter.format(new AssertMessage(5195,
          "            assert(!this.destroyed.get())\n            {\n                \"trying to use a destroyed object\"}",
          CollectionsKt.listOf(new ArgumentInfo[]{argument, null})));
      throw new AssertionError(message);
    }
    // DataRef is unwrapped to its ByteBuffer just like DataView, so native code sees both test
    // inputs as plain buffers plus an array.
    ByteBuffer buffer = ref.getByteBuffer();
    this.native_dataRefTest(this.nativeRef, buffer, bytes);
  }

  static {
    // Companion is assigned once during class initialization, before any instance exists.
    CppProxyCompanion companion = new CppProxyCompanion();
    Companion = companion;
  }
}
