/*
 * Shows the about screen: the installed version name, a back button, and two links that open the
 * user agreement and privacy policy screens.
 */
package com.melriza.mdjcaz.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.base.BaseActivity;

public class About_US_Activity extends BaseActivity {
    private About_US_Activity instance;

    @Override
    protected int getLayoutID() {
        // Set here and used as the Context for the Intents built in the click listeners.
        instance = this;
        return R.layout.about_us_lay;
    }

    @Override
    protected void initView() {
        TextView tx_ver_name = findViewById(R.id.tx_ver_name);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.tx_xy_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(instance, UserAgreementActivity.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.tx_xy_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(instance, PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        });
        try {
            // Reads versionName from the package manager for this app's own package; if the name
            // is empty or the lookup throws, the text from the layout stays as it is.
            PackageManager pm = getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            final String versionName = packageInfo.versionName;
            if (!TextUtils.isEmpty(versionName)) {
                tx_ver_name.setText(versionName);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void viewClick(View view) {

    }
}
