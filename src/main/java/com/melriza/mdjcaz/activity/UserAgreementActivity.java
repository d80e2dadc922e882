/*
 * Shows the user agreement: onCreate inflates the layout and puts the text of string resource
 * agreementText_2 into its TextView.
 */
package com.melriza.mdjcaz.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melriza.mdjcaz.R;

public class UserAgreementActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        // 在这里显示用户协议
        TextView textViewUserAgreement = findViewById(R.id.textViewUserAgreement);
        String agreementText = getUserAgreementText();
        textViewUserAgreement.setText(agreementText);
    }

    /**
     * Reads the text from resources on each call, so it follows the current locale.
     */
    private String getUserAgreementText() {
        // 返回用户协议文本，从字符串资源中获取
        return getString(R.string.agreementText_2);
    }
}
