package com.sky.hs.hsb_whale_steward.ui.view;

import android.content.Context;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;

/**
 * The pull-to-refresh header of the app's lists (ultra-ptr's classic header: arrow, state text, last refresh time).
 */
public class MyPtrClassicDefaultHeader extends PtrClassicDefaultHeader {
    public MyPtrClassicDefaultHeader(Context context) {
        super(context);
    }
}
