/*
 * Runs on the looper it was created on and turns DownloadThread's messages into UI work: 1
 * refreshes the progress bar, 2 installs then closes the dialog, and 3 closes it with a failure
 * toast.
 */
package com.jx.util;

import android.os.Handler;
import android.os.Message;

class UpdateHandler extends Handler {
	final UpdateManager manager;

	UpdateHandler(UpdateManager updateManager) {
		manager = updateManager;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			manager.progressBar.setProgress(manager.progress);
			break;
		case 2:
			manager.installApk();
			manager.downloadDialog.dismiss();
			break;
		case 3:
			manager.downloadDialog.dismiss();
			AppUtils.showToast(manager.context, "下载失败");
			break;
		default:
			break;
		}
	}
}
