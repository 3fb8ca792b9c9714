/*
 * Handles the version-check response by decrypting the body, parsing it as JSON, and on resultCode
 * 0 storing its data field as the manager's UpdateInfo. That version is compared with the
 * installed one. The code then either clears an old download or starts the update path chosen by
 * IsForcedUpdate.
 */
package com.jx.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norrara.entity.UpdateInfo;

import java.io.File;

class VersionCheckCallback extends com.a.a.c.a.d<String> {

    private final Boolean showToast;
    final UpdateManager updateManager;

    VersionCheckCallback(UpdateManager updateManager, Boolean showToast) {
        this.updateManager = updateManager;
        this.showToast = showToast;
    }


    @Override
    public void onFailure(com.a.a.b.b error, String msg) {
        // The failure toast appears only when showToast is true; otherwise the failure is silent.
        if (showToast) {
            AppUtils.showToast(updateManager.context, "网络连接异常");
        }
    }

    @Override
    public void onSuccess(com.a.a.c.h<String> obj) {
        // A null result means decryption failed, and the response is dropped without any message.
        String decrypted_str = AppUtils.decrypt(obj.a);
        if (decrypted_str != null) {
            JSONObject json_info = JSON.parseObject(decrypted_str, JSONObject.class);

            int resultCode = json_info.getInteger("resultCode");
            String resultInfo = json_info.getString("resultInfo");

            if (resultCode == 0) {
                updateManager.updateInfo = JSONObject.parseObject(json_info.getString("data"), UpdateInfo.class);
                if (updateManager.updateInfo != null) {

                    // Equal codes count as up to date: server 5 against installed 5 takes this
                    // branch, while server 6 would update.
                    if (updateManager.updateInfo.VersionCode <= updateManager.getVersionCode(updateManager.context)) {

                        File file = new File("/sdcard/update/");
                        if (file.exists()) {
                            // The APK is deleted first because File.delete removes a directory
                            // only when it is empty.
                            new File(file, "app.apk").delete();
                            file.delete();
                        }
                        if (showToast) {
                            AppUtils.showToast(updateManager.context,
                                    "当前已是最新版本，无需升级");
                        }
                    } else {
                        // "1".equals also treats a missing IsForcedUpdate as optional. A forced
                        // update skips the prompt and goes straight to the progress dialog, whose
                        // only button cancels.
                        if ("1".equals(updateManager.updateInfo.IsForcedUpdate)) {
                            // 强制更新
                            updateManager.downloadUrl = updateManager.updateInfo.Url;
                            updateManager.showDownloadDialog();
                        } else {
                            // 非强制更新
                            updateManager.downloadUrl = updateManager.updateInfo.Url;
                            updateManager.showUpdateDialog();
                        }
                    }
                }
            }
        }
    }

}
