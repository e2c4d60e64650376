package com.sky.hs.hsb_whale_steward.parks;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.sky.hs.hsb_whale_steward.ui.view.FormEditTextWidget;
import com.sky.hs.hsb_whale_steward.AppTestBase;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView;

/** Parks and meters: the backend stand-in with a data folder the test writes; screens opened as their openers do. */
public abstract class ParksTestBase extends AppTestBase {
    /** Fills a form field (NewEditTextView or FormEditTextWidget) by its text box. */
    protected void fill(String id, String text) {
        View f = app.view(id);
        EditText e = f.findViewById(f instanceof NewEditTextView ? R.id.etContent : R.id.tv_content);
        e.requestFocus();
        e.setText(text);
    }

    /** The text a view shows; for a form field, its content. */
    protected String text(String id) {
        View v = app.view(id);
        if (v instanceof NewEditTextView) return ((NewEditTextView) v).getTitle2() + ((NewEditTextView) v).getTextContent();
        if (v instanceof FormEditTextWidget) return ((FormEditTextWidget) v).getTitle();
        if (!(v instanceof TextView)) v = v.findViewById(R.id.tv_content);
        return ((TextView) v).getText().toString();
    }

    /** Types the digits into a reading box (the edit text inside a meter input). */
    protected void reading(String box, String digits) {
        ((TextView) app.view(box).findViewById(R.id.et_password)).setText(digits);
    }

    protected void reading(String digits) {
        reading("input_meter", digits);
    }
}
