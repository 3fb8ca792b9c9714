/*
 * Streams the manager's downloadUrl into /sdcard/update/app.apk on a background thread and reports
 * only through the manager's handler. It sends what=1 after each read, 2 when the stream ends, and
 * 3 after an I/O failure. Setting the cancelled flag ends the loop with no completion message, so
 * nothing is installed.
 */
package com.jx.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class DownloadThread extends Thread {

	final UpdateManager updateManager;

	DownloadThread(UpdateManager updateManager) {
		this.updateManager = updateManager;
	}

	@Override
	public void run() {
		try {
			URL url = new URL(updateManager.downloadUrl);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.connect();
			int length = conn.getContentLength();
			InputStream is = conn.getInputStream();
			File updatePath = new File("/sdcard/update/");
			if (!updatePath.exists()) {
				updatePath.mkdir();
			}
			File apkIs = new File("/sdcard/update/app.apk");
			FileOutputStream fos = new FileOutputStream(apkIs);
			int count = 0;
			byte buf[] = new byte[1024];
			do {
				int numread = is.read(buf);
				count += numread;
				// Gives a percentage of the reported length: 512000 of 1024000 bytes gives 50. The
				// float cast keeps the division from truncating to 0 before the multiply.
				updateManager.progress = (int) (((float) count / length) * 100);

				updateManager.handler.sendEmptyMessage(1);
				if (numread <= 0) {
					updateManager.handler.sendEmptyMessage(2);
					// 下载完成通知安装
					break;
				}
				fos.write(buf, 0, numread);
			} while (!(updateManager.cancelled));
			fos.close();
			is.close();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			// 下载失败：删除不完整的文件，通知用户
			new File("/sdcard/update/app.apk").delete();
			// Message 3 makes UpdateHandler close the progress dialog and show a failure toast.
			updateManager.handler.sendEmptyMessage(3);
		}
	}
}
