/*
 * Selection callback, one overload for each of the two wheel classes.
 */
package com.hs.time_library.LoopView;

public interface OnItemSelectedListener {
    void onItemSelected(LoopView loopView);

    void onItemSelected(com.weigan.loopview.LoopView loopView);
}
