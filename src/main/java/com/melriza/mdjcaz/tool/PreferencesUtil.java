/*
 * Keeps the user session and a history of codes in one private SharedPreferences file.
 * save_user_msg writes the session fields together, and get_user_msg copies them into Api's static
 * fields. get_user_msg must run before anything reads Api.uid or Api.token, such as
 * ToolUtil.isLogin. The history is one comma-terminated string: saveHistoryCode appends to it and
 * getHistoryList returns it newest first.
 */
package com.melriza.mdjcaz.tool;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.melriza.mdjcaz.http.Api;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Every method here uses the one "app_preferences" file.
 */
public class PreferencesUtil {
    private static final String KEY_UID = "KEY_UID";
    private static final String KEY_USER_IMG = "KEY_USER_IMG";

    private static final String KEY_USER_NAME= "KEY_USER_NAME";

    private static final String KEY_TOKEN= "KEY_TOKEN";

    private static final String KEY_PRIVACY_AGREEMENT = "privacy_agreement";
    private static final String PREF_NAME = "app_preferences"; 


    public static boolean isPrivacyAgreementAccepted(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Defaults to false, so a fresh install reads as not accepted.
        return prefs.getBoolean(KEY_PRIVACY_AGREEMENT, false);
    }

    public static void setPrivacyAgreementAccepted(Context context, boolean isAccepted) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_PRIVACY_AGREEMENT, isAccepted);
        // apply() writes to disk in the background; the new value is visible to the next read at
        // once.
        editor.apply();
    }



    public static String get_user_uid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return prefs.getString(KEY_UID, "");
    }

    /**
     * Writes the same KEY_UID entry as save_user_msg, so whichever call runs last wins.
     */
    public static void save_user_uid(Context context, String uid) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_UID, uid);
        editor.apply();
    }





    public static void get_user_msg(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Missing keys read as empty strings, so the Api fields never get null from here; an empty
        // uid or token makes ToolUtil.isLogin return false.
        String uid = prefs.getString(KEY_UID, "");
        String token = prefs.getString(KEY_TOKEN, "");
        String imgUrl = prefs.getString(KEY_USER_IMG, "");
        String userName = prefs.getString(KEY_USER_NAME, "");
        Api.uid=uid;
        Api.token=token;
        Api.imgUrl=imgUrl;
        Api.userName=userName;


    }


    public static void save_user_msg(Context context, String uid, String token, String imgUrl, String userName) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_UID, uid);
        editor.putString(KEY_TOKEN, token);
        editor.putString(KEY_USER_IMG, imgUrl);
        editor.putString(KEY_USER_NAME, userName);
        editor.apply();

    }




    public static void saveHistoryCode(Context context,String code){
        SharedPreferences history = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Stored as each code followed by a comma, e.g. "a1,b2,". Adding a leading comma and
        // wrapping code in commas matches whole entries only: "b" is not found in "ab," because
        // ",ab," lacks ",b,".
        String historyList = history.getString("history", "");
        if (!("," + historyList).contains("," + code + ",")) {
            // New codes go at the end, so later entries are newer; commit() writes synchronously,
            // unlike the apply() calls above.
            StringBuilder historyBuilder = new StringBuilder(historyList).append(code + ",");
            SharedPreferences.Editor editor = history.edit();
            editor.putString("history", historyBuilder.toString());
            editor.commit();
        }
    }

    public static List<String> getHistoryList(Context context){
        SharedPreferences history = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String historyList = history.getString("history", "");

        if (!TextUtils.isEmpty(historyList)) {
            // split drops the trailing empty string, so "a1,b2," gives [a1, b2]; the fixed-size
            // list from Arrays.asList can still be reversed in place.
            List<String> list = Arrays.asList(historyList.split(","));
            // Puts the newest first: "a1,b2,c3," becomes [c3, b2, a1].
            Collections.reverse(list);  // 进行list倒叙
            // Returns at most the 14 newest entries; the stored string itself is not trimmed.
            if (list.size() > 14) {
                list = list.subList(0, 14);
            }
            return list;
        }
        // No history gives null rather than an empty list, so callers must check for null.
        return null;
    }

    public static void cleanHistory(Context context) {
        SharedPreferences history = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = history.edit();
        editor.putString("history", "");
        editor.commit();
    }






 }
