/*
 * Sends the phone number, encrypted by AppUtils.encrypt, as the POST parameter "phone" to the user
 * lookup service, and UserInfoCallback stores the reply.
 */
package com.jx.util;

import android.app.Activity;

public class UserInfoLoader {

    public static void requestUserInfo(String phone, Activity activity) {
        com.a.a.a_2 httpUtils = new com.a.a.a_2();
        com.a.a.c.f params = new com.a.a.c.f();
        httpUtils.b(0);

        params.a("phone", AppUtils.encrypt(phone));
        httpUtils.a(com.a.a.c.b.d.POST,
                "http://appservice.example:8080/portal//mobile/union/findbyphone", params, new UserInfoCallback(activity));
    }
}
