/*
 * Attached to an edit field, it rewrites the counter after every change with the current length
 * over 1000; only afterTextChanged acts.
 */
package com.sky.hs.hsb_whale_steward.ui.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Shows the length of a remark against its 1000-character limit, e.g. "12/1000".
 */
public class RemarkTextWatcher implements TextWatcher {
    private final TextView counter;

    public RemarkTextWatcher(TextView counter) {
        this.counter = counter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // s.length() counts UTF-16 chars, so an emoji may count as 2.
        counter.setText(s.length() + "/1000");
    }
}
