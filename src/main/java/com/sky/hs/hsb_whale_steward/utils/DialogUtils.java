/*
 * Builds the app's prompt dialogs from two layouts: dialog_alert_common for centred prompts and
 * dialog_alert_bottom for bottom sheets. Every public method goes through create, which inflates
 * the layout and shows the dialog at once. Most then go through common, which fills tv_title and
 * tv_content. Each variant then reveals its own extra parts, such as the reason box, the choice
 * row, the date row or the QR image, and wires listeners through click and buttons. All view
 * lookups happen after show, because an AlertDialog only installs its content view when it is
 * first shown.
 */
package com.sky.hs.hsb_whale_steward.utils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sky.hs.hsb_whale_steward.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Prompt dialogs. Each one is shown as soon as it is created; callers reach its views by id
 * (dialog_alert_common / dialog_alert_bottom) and call show() again to reopen it.
 */
public class DialogUtils {

    /**
     * Inflates layout into a new dialog and shows it. When bottom is true, the window is pinned to
     * the screen bottom at full width, so the dialog acts as a sheet.
     */
    private static AlertDialog create(Context context, int layout, boolean bottom) {
        AlertDialog dialog = new AlertDialog.Builder(context).setView(layout).create();
        // Must come before any findViewById on the dialog: the views of setView(layout) are
        // created during show, so lookups made earlier would return null.
        dialog.show();
        if (bottom) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            // MATCH_PARENT spans the sheet across the screen, and WRAP_CONTENT lets its height
            // follow however many rows are visible.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /** Centred dialog with the title and content filled in (empty ones hidden). */
    private static AlertDialog common(Context context, String title, String content) {
        AlertDialog dialog = create(context, R.layout.dialog_alert_common, false);
        text(dialog, R.id.tv_title, title);
        text(dialog, R.id.tv_content, content);
        return dialog;
    }

    /**
     * A null or empty text hides the view, so the view takes no space. For example,
     * common(context, content, null) leaves tv_content GONE and shows only the title line.
     */
    private static void text(AlertDialog dialog, int id, CharSequence text) {
        TextView tv = dialog.findViewById(id);
        tv.setText(text);
        tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Forces the view visible before attaching the listener, so any control a variant wires is
     * shown regardless of its state in the layout.
     */
    private static View click(AlertDialog dialog, int id, View.OnClickListener listener) {
        View v = dialog.findViewById(id);
        v.setVisibility(View.VISIBLE);
        v.setOnClickListener(listener);
        return v;
    }

    /**
     * A null cancel hides btn_cancel and gives a one-button dialog. btn_confirm is always made
     * visible, even when confirm is null, in which case a click on it does nothing.
     */
    private static void buttons(AlertDialog dialog, View.OnClickListener cancel, View.OnClickListener confirm) {
        if (cancel == null) dialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        else click(dialog, R.id.btn_cancel, cancel);
        click(dialog, R.id.btn_confirm, confirm);
    }

    /** Title, content, a close icon and two buttons. */
    public static AlertDialog createAlertDialogTitleContent(Context context, String title, String content, View.OnClickListener close,
                                                            View.OnClickListener cancel, View.OnClickListener confirm) {
        // The close icon is only revealed in this variant and its one-button form.
        AlertDialog dialog = common(context, title, content);
        click(dialog, R.id.iv_close, close);
        buttons(dialog, cancel, confirm);
        return dialog;
    }

    /** Title, content, a close icon and one button. */
    public static AlertDialog createAlertDialogTitleContentSingle(Context context, String title, String content, View.OnClickListener close,
                                                                  View.OnClickListener confirm) {
        // Passing null for cancel makes buttons() hide btn_cancel.
        return createAlertDialogTitleContent(context, title, content, close, null, confirm);
    }

    /** A question with cancel and confirm. */
    public static AlertDialog createAlertDialogPass(Context context, String content, View.OnClickListener cancel, View.OnClickListener confirm) {
        // The question goes into the title slot, and the null content hides tv_content.
        AlertDialog dialog = common(context, content, null);
        buttons(dialog, cancel, confirm);
        return dialog;
    }

    /** Title, a label and the reason box et_reason. */
    public static AlertDialog createAlertDialogDeny(Context context, String title, String label, String hint,
                                                    View.OnClickListener cancel, View.OnClickListener confirm) {
        // The label sits in tv_content. Its gravity is then set to START so the label lines up
        // with the reason box rather than being centred.
        AlertDialog dialog = common(context, title, label);
        ((TextView) dialog.findViewById(R.id.tv_content)).setGravity(Gravity.START);
        // Callers read the typed reason later through dialog.findViewById(R.id.et_reason).
        EditText et = dialog.findViewById(R.id.et_reason);
        et.setHint(hint);
        et.setVisibility(View.VISIBLE);
        buttons(dialog, cancel, confirm);
        return dialog;
    }

    /**
     * Shared body of the two pass/reject variants. It reveals the ll_choice row, labels both
     * options, and attaches pass and reject to the whole rows ll_pass and ll_reject rather than to
     * their icons. It marks neither option as chosen.
     */
    private static AlertDialog choice(Context context, String title, View.OnClickListener reject, View.OnClickListener pass,
                                      View.OnClickListener cancel, View.OnClickListener confirm) {
        AlertDialog dialog = common(context, title, null);
        dialog.findViewById(R.id.ll_choice).setVisibility(View.VISIBLE);
        ((TextView) dialog.findViewById(R.id.tv_pass)).setText("通过");
        ((TextView) dialog.findViewById(R.id.tv_reject)).setText("驳回");
        click(dialog, R.id.ll_pass, pass);
        click(dialog, R.id.ll_reject, reject);
        buttons(dialog, cancel, confirm);
        return dialog;
    }

    /** Pass / reject choice (pass chosen at first) with the reason box et_reason, shown by the reject listener. */
    public static AlertDialog createAlertDialogApproval(Context context, String title, View.OnClickListener reject, View.OnClickListener pass,
                                                        View.OnClickListener cancel, View.OnClickListener confirm) {
        // Setting radio_click on iv_pass is what shows pass as the initial choice. The reject icon
        // keeps its layout image.
        AlertDialog dialog = choice(context, title, reject, pass, cancel, confirm);
        ((ImageView) dialog.findViewById(R.id.iv_pass)).setImageResource(R.drawable.radio_click);
        return dialog;
    }

    /** Pass / reject choice with nothing chosen at first. */
    public static AlertDialog createAlertDialoglook(Context context, String title, View.OnClickListener reject, View.OnClickListener pass,
                                                    View.OnClickListener cancel, View.OnClickListener confirm) {
        return choice(context, title, reject, pass, cancel, confirm);
    }

    /** Title, the tips line tv_tips and two buttons; null button texts keep 取消 / 确定. */
    public static AlertDialog createAlertDialogSure(Context context, String title, String tips, String cancelText, String confirmText,
                                                    View.OnClickListener cancel, View.OnClickListener confirm) {
        // Only the title is filled. The tips go into the separate tv_tips line below it.
        AlertDialog dialog = common(context, title, null);
        TextView tv = dialog.findViewById(R.id.tv_tips);
        tv.setText(tips);
        tv.setVisibility(View.VISIBLE);
        buttons(dialog, cancel, confirm);
        // A null text leaves the button's layout text in place. A non-null text replaces it after
        // buttons() has set visibility and listeners.
        if (cancelText != null) ((Button) dialog.findViewById(R.id.btn_cancel)).setText(cancelText);
        if (confirmText != null) ((Button) dialog.findViewById(R.id.btn_confirm)).setText(confirmText);
        return dialog;
    }

    /** New-version notice; it can be left only through its buttons. */
    public static AlertDialog createAlertDialogUpdate(Context context, String content, View.OnClickListener cancel, View.OnClickListener confirm) {
        AlertDialog dialog = common(context, "发现新版本", content);
        // Not cancelable: the back key and touches outside do nothing, so only the two buttons'
        // listeners can end the prompt.
        dialog.setCancelable(false);
        buttons(dialog, cancel, confirm);
        ((Button) dialog.findViewById(R.id.btn_confirm)).setText("立即更新");
        return dialog;
    }

    /** A message with no buttons. */
    public static AlertDialog createAlertDialogMessage(Context context, String message) {
        // Title is null, so tv_title is hidden. With ll_buttons hidden, the dialog closes only by
        // back key, outside touch or a dismiss() call from the caller.
        AlertDialog dialog = common(context, null, message);
        dialog.findViewById(R.id.ll_buttons).setVisibility(View.GONE);
        return dialog;
    }

    /** The QR code image at url, with one button. */
    public static AlertDialog createAlertDialogScan(Context context, String url, View.OnClickListener confirm) {
        // Glide loads url in the background into iv_code, and the image appears once it arrives.
        // The title is fixed text.
        AlertDialog dialog = common(context, "请扫描二维码", null);
        ImageView iv = dialog.findViewById(R.id.iv_code);
        iv.setVisibility(View.VISIBLE);
        Glide.with(context).load(url).into(iv);
        // A null cancel leaves confirm as the only button.
        buttons(dialog, null, confirm);
        return dialog;
    }

    /** The details of a viewing confirmation, with one button. */
    public static AlertDialog createAlertDialogmessage1(Context context, String confirmDate, String flowTime, String confirmUser,
                                                        View.OnClickListener confirm) {
        // Three lines joined with newlines into tv_content. A null argument is written as the text
        // "null" by string concatenation.
        AlertDialog dialog = common(context, "带看确认", "确认时间：" + confirmDate + "\n带看时间：" + flowTime + "\n确认人：" + confirmUser);
        buttons(dialog, null, confirm);
        return dialog;
    }

    /** Start and end dates (et1 / et2, picked as yyyy/MM/dd); the left button resets, the right one confirms. */
    public static AlertDialog createAlertDialogTimeStartEnd(Context context, String title, View.OnClickListener reset, View.OnClickListener confirm) {
        // Declared final so the close-icon lambda below can dismiss this same dialog.
        final AlertDialog dialog = common(context, title, null);
        dialog.findViewById(R.id.ll_date).setVisibility(View.VISIBLE);
        // Both date fields get the same handler. Each opens a DatePickerDialog that starts on
        // today's date and writes the pick back into the field that was tapped.
        for (int id : new int[]{R.id.et1, R.id.et2}) {
            final TextView tv = dialog.findViewById(id);
            tv.setOnClickListener(v -> {
                Calendar c = Calendar.getInstance();
                // The picker's month is zero-based, hence m + 1. For example, m = 0 and d = 5
                // produce "…/01/05". %04d pads the year to four digits.
                new DatePickerDialog(context, (view, y, m, d) -> tv.setText(String.format(Locale.CHINA, "%04d/%02d/%02d", y, m + 1, d)),
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            });
        }
        // The close icon only dismisses. It does not call reset or confirm.
        click(dialog, R.id.iv_close, v -> dialog.dismiss());
        // The cancel slot carries the reset listener and is relabelled just below.
        buttons(dialog, reset, confirm);
        ((Button) dialog.findViewById(R.id.btn_cancel)).setText("重置");
        return dialog;
    }

    /** Bottom sheet: camera (btn_picture), gallery (btn_gallery), cancel (btn_game). */
    public static AlertDialog createAlertDialogChangeAvator(Context context) {
        // Only reveals btn_picture, btn_gallery and btn_game and attaches no listeners. Callers
        // find those ids on the returned dialog and wire them.
        AlertDialog dialog = create(context, R.layout.dialog_alert_bottom, true);
        for (int id : new int[]{R.id.btn_picture, R.id.btn_gallery, R.id.btn_game}) dialog.findViewById(id).setVisibility(View.VISIBLE);
        return dialog;
    }

    /** Bottom sheet: photo (tv_alert_b1), video (tv_alert_b2), cancel (tv_alert_b3). */
    public static AlertDialog createAlertDialogBottom(Context context) {
        // Same bottom layout as the avatar sheet, but reveals the three tv_alert_b rows instead.
        // These also have no listeners attached here.
        AlertDialog dialog = create(context, R.layout.dialog_alert_bottom, true);
        for (int id : new int[]{R.id.tv_alert_b1, R.id.tv_alert_b2, R.id.tv_alert_b3}) dialog.findViewById(id).setVisibility(View.VISIBLE);
        return dialog;
    }

    /** Bottom sheet of share actions: image to WeChat, link to WeChat, save, SMS, close. */
    public static AlertDialog createAlertDialogShare(Context context, View.OnClickListener wechat, View.OnClickListener save,
                                                     View.OnClickListener sms, View.OnClickListener close, View.OnClickListener link) {
        // Adds the share buttons at run time to ll_bottom, in the order of names. Each listener is
        // paired by index, so link is wired to the second button even though it is the last
        // parameter.
        AlertDialog dialog = create(context, R.layout.dialog_alert_bottom, true);
        ViewGroup root = dialog.findViewById(R.id.ll_bottom);
        String[] names = {"分享图片到微信", "分享链接到微信", "保存到相册", "短信通知", "关闭"};
        View.OnClickListener[] listeners = {wechat, link, save, sms, close};
        // A null listener still adds its button, which then does nothing when tapped.
        for (int i = 0; i < names.length; i++) {
            Button b = new Button(context);
            b.setText(names[i]);
            b.setOnClickListener(listeners[i]);
            root.addView(b);
        }
        return dialog;
    }
}
