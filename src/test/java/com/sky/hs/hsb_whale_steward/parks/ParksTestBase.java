package com.sky.hs.hsb_whale_steward.parks;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.sky.hs.hsb_whale_steward.ui.view.FormEditTextWidget;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.AppTestBase;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView;

/** Parks and meters: the backend stand-in with a data folder the test writes; screens opened as their openers do. */
public abstract class ParksTestBase extends AppTestBase {
    /** Fills a form field (NewEditTextView or FormEditTextWidget) by its text box. */
    protected void fill(String id, String text) {
        View f = app.view(id);
        EditText e = AppDriver.reach((EditText) f.findViewById(f instanceof NewEditTextView ? R.id.etContent : R.id.tv_content));
        e.requestFocus();
        e.setText(text);
    }

    /** The text a view shows; for a form field, its content. A view that shows a text must be in sight. */
    protected String text(String id) {
        View v = app.view(id);
        String t;
        if (v instanceof NewEditTextView) t = ((NewEditTextView) v).getTitle2() + ((NewEditTextView) v).getTextContent();
        else if (v instanceof FormEditTextWidget) t = ((FormEditTextWidget) v).getTitle();
        else t = ((TextView) (v instanceof TextView ? v : v.findViewById(R.id.tv_content))).getText().toString();
        if (t != null && !t.isEmpty()) AppDriver.reach(v);
        return t;
    }

    /** Types the digits into a reading box (the edit text inside a meter input). */
    protected void reading(String box, String digits) {
        AppDriver.reach((TextView) app.view(box).findViewById(R.id.et_password)).setText(digits);
    }

    protected void reading(String digits) {
        reading("input_meter", digits);
    }
}
