/*
 * Drives the in-app update flow. checkUpdate posts a version request, and VersionCheckCallback
 * fills updateInfo and downloadUrl. It then opens either the optional prompt or the progress
 * dialog directly. showDownloadDialog starts a DownloadThread, which reads and writes this
 * object's package-private fields and reports through UpdateHandler, which in turn calls
 * installApk.
 */
package com.jx.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.norrara.entity.UpdateInfo;
import com.jx.activity.R;

import java.io.File;

public class UpdateManager {
	Context context;
	ProgressBar progressBar;
	Dialog downloadDialog;
	int progress;
	String downloadUrl;
	UpdateInfo updateInfo;
	boolean cancelled = false;
	private AlertDialog updateDialog;
	/**
	 * Built on the constructing thread's looper, so the manager must be created on a thread that
	 * has a Looper, or this initializer throws.
	 */
	Handler handler = new UpdateHandler(this);

	public UpdateManager(Context context) {
		this.context = context;
	}

	final void installApk() {
		File apkfile = new File("/sdcard/update/app.apk");
		// Returns silently when the download left no file.
		if (!apkfile.exists()) {
			return;
		}
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(Uri.parse("file://" + apkfile.toString()),
		        "application/vnd.android.package-archive");
		context.startActivity(i);
	}

	final void showDownloadDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		View v = LayoutInflater.from(context).inflate(R.layout.update_progress, null);
		// Must be assigned before downloadApk starts the thread, because message 1 writes to this
		// bar.
		progressBar = (ProgressBar) v.findViewById(R.id.pb_download);
		updateDialog = builder.setTitle("软件版本更新").setView(v).setCancelable(false)
		        .setNegativeButton("取消", new CancelClickListener(this)).create();
		downloadDialog = builder.create();
		downloadDialog.show();
		// If external storage is not mounted, no thread starts and the progress dialog stays open.
		downloadApk();
		updateDialog.dismiss();

	}

	public int getVersionCode(Context context) {
		int versionCode = 0;
		try {
			// Stays 0 when the package is not found, so any positive server VersionCode counts as
			// newer.
			versionCode = context.getPackageManager().getPackageInfo("com.jx.activity", 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	public void showUpdateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("更新提示");
		builder.setMessage(updateInfo.VersionContent);
		builder.setCancelable(false);
		builder.setPositiveButton("立刻升级", new DownloadClickListener(this));
		builder.setNegativeButton("下次再说", new DismissClickListener(this));
		builder.create().show();
	}

	public void checkUpdate(Boolean showToast) {

		com.a.a.a_2 httpUtils = new com.a.a.a_2();
		com.a.a.c.f params = new com.a.a.c.f();
		httpUtils.b(0);
		httpUtils.a(com.a.a.c.b.d.POST, "http://appservice.example:8080/portal//mobile/common/index/getUnionVersion", params,
		        new VersionCheckCallback(this, showToast));

	}

	public void downloadApk() {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			Thread downLoadThread = new DownloadThread(this);
			downLoadThread.start();
		}
	}

}
