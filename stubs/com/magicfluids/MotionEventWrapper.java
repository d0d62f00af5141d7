/*
 * Stand-in for the native fluid engine's touch record (com.magicfluids; the engine is not here): one pointer event
 * as the app hands it to NativeInterface.onMotionEvent (Type 0 down, 1 up, 2 move, 5 pointer down, 6 pointer up).
 */
package com.magicfluids;

public class MotionEventWrapper {
    public int Type;
    public float PosX;
    public float PosY;
    public int ID;

    public void set(MotionEventWrapper other) {
        Type = other.Type;
        PosX = other.PosX;
        PosY = other.PosY;
        ID = other.ID;
    }
}
