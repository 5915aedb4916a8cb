/*
 * On first start it shows a dialog that can't be cancelled, whose text links two documents.
 * Tapping a link opens PrivacyActivity with type 0 for the privacy policy and type 1 for the user
 * agreement. Only agreeing saves the flag, so the dialog comes back on every start until the user
 * agrees; disagreeing just calls the listener.
 */
package count.mzmsl.down.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ajsjgn.kiiiah.niq.R;

import count.mzmsl.down.activty.PrivacyActivity;

/**
 * The first-start dialog that asks the user to agree to the privacy policy and user agreement.
 */
public class AgreementDialog {

    public interface AgreementListener {
        void onAgree();

        void onDisagree();
    }

    /**
     * Shows the dialog and returns true while the user has not agreed; returns false otherwise.
     */
    public static boolean showIfNeeded(Activity activity, AgreementListener listener) {
        SharedPreferences preferences = activity.getSharedPreferences("agreement", Context.MODE_PRIVATE);
        if (preferences.getBoolean("agreed", false)) {
            return false;
        }
        // The agreement text must contain both bracketed names; if one is missing, indexOf returns
        // -1 and setSpan throws.
        SpannableStringBuilder text = new SpannableStringBuilder(activity.getString(R.string.agreement_text));
        link(activity, text, "《隐私政策》", 0);
        link(activity, text, "《用户协议》", 1);
        TextView message = new TextView(activity);
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.dialog_padding);
        message.setPadding(padding, padding, padding, 0);
        message.setText(text);
        // Without LinkMovementMethod, the clickable spans would not respond to taps.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        new AlertDialog.Builder(activity)
                .setTitle(R.string.agreement_title)
                .setView(message)
                .setCancelable(false)
                .setPositiveButton(R.string.agree, (dialog, which) -> {
                    // The flag is saved before onAgree runs, so the answer is kept even if the
                    // listener closes the screen.
                    preferences.edit().putBoolean("agreed", true).apply();
                    listener.onAgree();
                })
                .setNegativeButton(R.string.disagree, (dialog, which) -> listener.onDisagree())
                .show();
        // True tells the caller the dialog is up and that it should wait for the listener before
        // going on.
        return true;
    }

    private static void link(Activity activity, SpannableStringBuilder text, String name, int type) {
        int start = text.toString().indexOf(name);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(activity, type);
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
