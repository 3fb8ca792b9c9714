/*
 * Handles the user lookup response by decrypting the body and parsing it as JSON. On resultCode 0
 * it saves the raw data string under "user_info" in the default shared preferences.
 */
package com.jx.util;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class UserInfoCallback extends com.a.a.c.a.d<String> {
    private final Activity activity;

    UserInfoCallback(Activity activity) {
        this.activity = activity;
    }

    /**
     * Failures are ignored, leaving any earlier stored user_info untouched.
     */
    @Override
    public void onFailure(com.a.a.b.b error, String msg) {

    }

    @Override
    public void onSuccess(com.a.a.c.h<String> obj) {
        String decrypted_str = AppUtils.decrypt(obj.a);
        // A failed decryption returns null and leaves preferences unchanged.
        if (decrypted_str != null) {
            JSONObject json_info = JSON.parseObject(decrypted_str, JSONObject.class);

            int resultCode = json_info.getInteger("resultCode");
            String resultInfo = json_info.getString("resultInfo");

            if (resultCode == 0) {
                String data = json_info.getString("data");
                PrefsHelper.getInstance(activity).putString("user_info", data);
            }
        }
    }
}
