/*
 * Click callback receiving an untyped source object and the clicked position.
 */
package com.hs.time_library;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
