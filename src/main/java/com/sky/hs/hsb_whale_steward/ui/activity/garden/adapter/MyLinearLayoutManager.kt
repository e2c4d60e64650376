package com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter

import android.content.Context
import android.support.v7.widget.LinearLayoutManager

/** Vertical list layout of the bottom dialogs' lists. */
class MyLinearLayoutManager(context: Context) : LinearLayoutManager(context)
