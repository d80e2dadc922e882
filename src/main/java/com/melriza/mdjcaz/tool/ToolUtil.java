/*
 * Formats counts for display, reports login state from Api's static fields, and converts between
 * dp and px using the display density.
 */
package com.melriza.mdjcaz.tool;

import android.content.Context;
import android.text.TextUtils;

import com.melriza.mdjcaz.http.Api;

import java.text.DecimalFormat;

public class ToolUtil {


    /**
     * Values of 10000 or more are divided by 10000 and shown with one decimal and 万: 12345 gives
     * 1.2345, shown as "1.2万". Zero and negative values give "0".
     */
    public static String getCode(long num) {
        if (num > 0) {
            if (num >= 10000) {
                float fNum = Float.valueOf(num) / 10000;
                DecimalFormat decimalFormat = new DecimalFormat("#.0");
                String numText = decimalFormat.format(fNum);  // format 返回的是字符串
                return numText + "万";
            } else {
                return String.valueOf(num);
            }

        } else {
            return "0";
        }
    }




    /**
     * Same rule as getCode, but for an int and with the suffix "W": 25000 gives "2.5W".
     */
    public static String getCode_num(int num) {
        if (num > 0) {
            if (num >= 10000) {
                float fNum = Float.valueOf(num) / 10000;
                DecimalFormat decimalFormat = new DecimalFormat("#.0");
                String numText = decimalFormat.format(fNum);  // format 返回的是字符串
                return numText + "W";
            } else {
                return String.valueOf(num);
            }

        } else {
            return "0";
        }
    }

    public static boolean isLogin(){
        // Logged in means both uid and token are non-empty; PreferencesUtil.get_user_msg fills
        // them from storage.
        if (!TextUtils.isEmpty(Api.uid) && !TextUtils.isEmpty(Api.token)){
            return true;
        }
        return false;
    }


    /**
     * 将dp转换为与其相等的px
     * @param context 上下文对象
     * @param dp 传入的dp值
     * @return 转换后的px值
     */
    public static int dpToPx(Context context, int dp)
    {
        // Rounds to the nearest whole pixel: 10 dp at density 2.75 is 27.5, which gives 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * 与dpToPx相反
     */
    public static int pxToDp(Context context, int px)
    {
        // The int px is divided as a float, so 28 px at density 2.75 is about 10.18, which gives
        // 10.
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }




 }
