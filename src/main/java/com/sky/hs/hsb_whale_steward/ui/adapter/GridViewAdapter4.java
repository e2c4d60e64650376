package com.sky.hs.hsb_whale_steward.ui.adapter;

import android.content.Context;

import java.util.List;

/**
 * Read-only picture grid of a follow-up record (same cells as GridViewAdapter2).
 */
public class GridViewAdapter4 extends GridViewAdapter2 {
    public GridViewAdapter4(Context context, List<String> list, Boolean details) {
        super(context, list, details);
    }
}
