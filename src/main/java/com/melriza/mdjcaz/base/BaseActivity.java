/*
 * Base for the app's activities. onCreate sets the layout from getLayoutID, makes a Handler, locks
 * the screen to portrait, and then calls initView, setListener and initData in that order. Clicks
 * reach subclasses through onClick, which drops a click that comes within 500 ms of the last
 * accepted one before calling viewClick. The Handler's callback clears isExit when an EXIT_INFO
 * message arrives. Helpers show toasts, show or hide the keyboard, start activities, open a logout
 * confirmation whose confirm button calls the overridable login_out, and set window alpha.
 */
package com.melriza.mdjcaz.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.melriza.mdjcaz.R;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created in onCreate only if still null, always with the callback below.
     */
    public Handler mHandle;
    public final int EXIT_INFO = 1010;
    public boolean isExit = false;
    private Dialog dialog_login_out;
    /**
     * Returning false lets the Handler's own handleMessage run after this callback.
     */
    Handler.Callback callback = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {

                case EXIT_INFO:
                    isExit = false;
                    break;

                default:
                    break;
            }
            return false;
        }
    };

    /**
     * Starts at 0, so the first click is always accepted.
     */
    private long lastClick = 0;


    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initView so that subclasses can find their views.
        setContentView(getLayoutID());

        if (mHandle == null)
            mHandle = new Handler(callback);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initView();
        setListener();
        initData();
    }

    protected abstract int getLayoutID();

    protected abstract void initView();

    protected abstract void setListener();

    protected abstract void initData();

    public abstract void viewClick(View v);

    @Override
    public void onClick(View view) {
        if (fastClick())
            viewClick(view);
    }

    /**
     * Returns true when the click is accepted. Rejected clicks don't move lastClick, so the window
     * counts from the last accepted click. For example, if a click at 1000 is accepted, one at
     * 1400 is dropped (400 ≤ 500) and one at 1600 is accepted (600).
     */
    private boolean fastClick() {
        if (System.currentTimeMillis() - lastClick <= 500) {
            //两次点击间隔低于500视作未操作
            return false;
        }
        lastClick = System.currentTimeMillis();
        return true;
    }

    /**
     * 显示Toast
     */
    protected void toast(CharSequence text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * With isHidden false the keyboard is shown with SHOW_FORCED for v; with true it is hidden
     * using v's window token.
     */
    public void hideSoftWorldInput(EditText v, boolean isHidden) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!isHidden) {
            imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
        } else {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        }
    }


    protected void startActivity_to(Class<?> mCls) {
        startActivity_to(mCls, null);
    }

    /**
     * A null bundle starts the activity without extras.
     */
    protected void startActivity_to(Class<?> mCls, Bundle bundle) {
        Intent mIntent = new Intent(BaseActivity.this, mCls);
        if (bundle != null) {
            mIntent.putExtras(bundle);
        }
        startActivity(mIntent);
    }



    /**
     * 退出弹框
     */
    public void login_out_dialog(Context mContext) {
        RelativeLayout lay_login = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.login_out_lay, null);
        TextView btn_upd_cancle = lay_login.findViewById(R.id.tx_login_out_cancle);
        TextView btn_upd_sure = lay_login.findViewById(R.id.tx_login_out_sure);

        btn_upd_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the field, which has been assigned by the time anyone can tap the dialog.
                dialog_login_out.dismiss();
            }
        });
        btn_upd_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_login_out.dismiss();
                // The dialog is dismissed before the login_out hook runs.
                login_out();
            }
        });

        // Each call makes a new dialog and overwrites the field, so the buttons close the most
        // recent one.
        dialog_login_out = new AlertDialog.Builder(mContext, R.style.mdialog).create();
        dialog_login_out.show();
        dialog_login_out.setCanceledOnTouchOutside(true);
        // The inflated layout replaces the window's content only after show().
        dialog_login_out.getWindow().setContentView(lay_login);
    }

    /**
     * Does nothing here, and subclasses override it to act on the confirmed logout.
     */
    public void login_out() {
    }

    /**
     * 透明度
     */
    public void backgroundAlpha(float bg_aph, Activity mActivity) {
        // A null activity is ignored, and bg_aph is applied to the whole window's attributes.
        if (mActivity != null) {
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.alpha = bg_aph; // 0.0-1.0
            mActivity.getWindow().setAttributes(lp);
        }
    }
}
