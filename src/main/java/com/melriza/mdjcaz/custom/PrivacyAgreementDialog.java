/*
 * The dialog inflates its binding in onCreate and locks itself against back presses and outside
 * taps. It turns the two agreement names inside the tip string into clickable spans. Each button
 * dismisses first and then calls the listener, so the only way out is through onAgree or
 * onDisagree. The listener may be null, and then a button just closes the dialog.
 */
package com.melriza.mdjcaz.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.activity.PrivacyPolicyActivity;
import com.melriza.mdjcaz.activity.UserAgreementActivity;
import com.melriza.mdjcaz.databinding.DialogPrivacyAgreementBinding;

/**
 * 隐私政策弹窗: agree / disagree close the dialog and report to the listener; 《用户协议》 and
 * 《隐私政策》 in the tip text open their screens. It cannot be dismissed by back or outside taps.
 */
public class PrivacyAgreementDialog extends Dialog {

    public interface PrivacyAgreementListener {
        void onAgree();

        void onDisagree();
    }

    private PrivacyAgreementListener listener;

    public PrivacyAgreementDialog(Context context, PrivacyAgreementListener listener, int themeResId) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogPrivacyAgreementBinding binding = DialogPrivacyAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With both flags off, the buttons are the only way to close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // The link ranges are found by searching the tip string for the xy_1 and xy_2 strings, so
        // all three resources must use the same wording.
        String text = getContext().getString(R.string.agreementText);
        SpannableString span = new SpannableString(text);
        add_link(span, text, getContext().getString(R.string.xy_1), UserAgreementActivity.class);
        add_link(span, text, getContext().getString(R.string.xy_2), PrivacyPolicyActivity.class);
        binding.tips.setText(span);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.tips.setMovementMethod(LinkMovementMethod.getInstance());

        binding.agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the listener can open another screen or
                // finish the activity with the dialog already gone.
                dismiss();
                if (listener != null) listener.onAgree();
            }
        });
        binding.disagreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onDisagree();
            }
        });
    }

    /**
     * Makes the first occurrence of name in text open cls; a name not in the text adds nothing.
     */
    private void add_link(SpannableString span, String text, String name, Class<?> cls) {
        // indexOf gives the first match; e.g. a name first found at index 10 with length 6 covers
        // characters 10 to 15.
        int start = text.indexOf(name);
        if (start < 0) return;
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Each span opens its class from the dialog's context and leaves the dialog open.
                getContext().startActivity(new Intent(getContext(), cls));
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
