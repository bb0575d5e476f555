/*
 * Declares the whiteboard operations as abstract methods for values, outcomes, byte arrays and
 * buffers. It obtains an instance only through proxy_create, which returns whatever the native
 * create method produces.
 */
package com.cyneren.audioconnect.native_.generated.whiteboard;

import com.snapchat.djinni.DataRef;
import com.snapchat.djinni.DataView;
import com.snapchat.djinni.Outcome;

import unnamed.WhiteboardCompanion;
import unnamed.DjinniGenerated;

@DjinniGenerated
public abstract class NativeWhiteboard {
  public static final WhiteboardCompanion Companion;

  public abstract Outcome<String,String> outcomeSuccess(String success);

  public abstract Outcome<String,String> outcomeFailure(String failure);

  public abstract NativeMyRecord record(NativeMyRecord rec);

  public abstract void sendArray(byte[] arr);

  public abstract byte[] sendAndReceiveArray(byte[] arr);

  public abstract void sendDataview(DataView dataview);

  public abstract DataView sendAndReceiveDataview(DataView dataview);

  public abstract void dataViewTest(DataView view, byte[] bytes);

  public abstract void dataRefTest(DataRef ref, byte[] bytes);

  /**
   * Public entry point for getting an instance; it delegates to the private native create, so
   * callers never reach that native method directly.
   */
  public static final NativeWhiteboard proxy_create() {
    return create();
  }

  /**
   * Implemented in native code; its result is returned by proxy_create without any Java-side
   * check.
   */
  private static final native NativeWhiteboard create();

  static {
    WhiteboardCompanion companion = new WhiteboardCompanion();
    Companion = companion;
  }
}
