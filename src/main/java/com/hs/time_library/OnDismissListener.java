/*
 * One-method callback that receives a single untyped object on dismissal.
 */
package com.hs.time_library;

public interface OnDismissListener {
    void onDismiss(Object o);
}
