/*
 * Subclass of the com.weigan.loopview wheel that only forwards the context and XML attribute
 * constructors.
 */
package com.hs.time_library.LoopView;

import android.content.Context;
import android.util.AttributeSet;

/** The module's wheel view. */
public class LoopView extends com.weigan.loopview.LoopView {
    public LoopView(Context context) {
        super(context);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
