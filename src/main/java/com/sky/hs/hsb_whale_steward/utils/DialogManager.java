/*
 * Both public methods turn their options into display text and hand them to show, which builds the
 * whole dialog in code. Confirming dismisses the dialog and then reports the list's checked
 * position to the callback; cancelling only dismisses it. The dialog is shown first, and then its
 * window is set to full width at the bottom of the screen.
 */
package com.sky.hs.hsb_whale_steward.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sky.hs.hsb_whale_steward.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom single-choice picker: a bar with 取消 / title / 确定 over the list of options.
 */
public class DialogManager {

    public interface OnWheelViewClick {
        void onClick(View view, int postion);
    }

    /** Options shown by their toString(); opens on index (clamped); 确定 reports the chosen index, -1 when the list is empty. */
    public static void alertBottomWheelOption(Context context, String title, List<?> list, OnWheelViewClick click, int index) {
        List<CharSequence> items = new ArrayList<>();
        // String.valueOf turns a null option into the text "null".
        for (Object o : list) items.add(String.valueOf(o));
        show(context, title, items, click, index);
    }

    /** Same as alertBottomWheelOption; in each "name,￥amount" option the part from the comma on is red. */
    public static void alertBottomWheelOptionTwoColor(Context context, String title, List<String> list, OnWheelViewClick click, int index) {
        List<CharSequence> items = new ArrayList<>();
        for (String s : list) {
            SpannableString span = new SpannableString(s);
            int comma = s.indexOf(',');
            // The red runs from the comma to the end: in "Rent,￥500" it covers ",￥500". Options
            // without a comma keep the default color.
            if (comma >= 0) span.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3F2E")), comma, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            items.add(span);
        }
        show(context, title, items, click, index);
    }

    /**
     * Adds a centered, padded text cell to the bar whose width is its weight share: cancel and
     * confirm get 1/5 each and the title 3/5.
     */
    private static TextView barText(Context context, CharSequence text, LinearLayout bar, int weight) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        int pad = DensityUtils.dp2px(context, 14);
        tv.setPadding(pad, pad, pad, pad);
        bar.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return tv;
    }

    private static void show(Context context, String title, List<CharSequence> items, final OnWheelViewClick click, int index) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialogs);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barText(context, "取消", bar, 1);
        barText(context, title, bar, 3).setTextColor(Color.parseColor("#3B4664"));
        TextView ok = barText(context, "确定", bar, 1);
        ok.setTextColor(Color.parseColor("#545DFF"));
        root.addView(bar);
        final ListView listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, items));
        if (!items.isEmpty()) {
            // The index is clamped into range: -2 selects the first option, and 9 in a list of 4
            // selects the last.
            int selected = Math.max(0, Math.min(index, items.size() - 1));
            listView.setItemChecked(selected, true);
            listView.setSelection(selected);
        }
        // More than five options cap the list at 250dp so it scrolls; otherwise it wraps its
        // content.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                items.size() > 5 ? DensityUtils.dp2px(context, 250) : ViewGroup.LayoutParams.WRAP_CONTENT));
        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            // With no options nothing is checked, and the reported position is -1
            // (INVALID_POSITION).
            if (click != null) click.onClick(v, listView.getCheckedItemPosition());
        });
        dialog.setContentView(root);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
