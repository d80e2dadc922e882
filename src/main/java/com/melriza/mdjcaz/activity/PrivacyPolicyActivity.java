/*
 * Displays the privacy policy text from a string resource in a single TextView.
 */
package com.melriza.mdjcaz.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melriza.mdjcaz.R;

public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        TextView textView = findViewById(R.id.PrivacyPolicy);

        textView.setText(getPrivacyPolicyText());
    }

    private String getPrivacyPolicyText() {
        // The text shown is the agreementText_1 resource, read in the current locale.
        return getString(R.string.agreementText_1);
    }
}
