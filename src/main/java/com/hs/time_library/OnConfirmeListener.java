package com.hs.time_library;

/** Receives the picked time text and the picker's tag. */
public interface OnConfirmeListener {
    void result(String time, String tag);
}
