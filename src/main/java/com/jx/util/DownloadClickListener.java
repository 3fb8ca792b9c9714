/*
 * Handles the update prompt's upgrade button by opening the progress dialog, which also starts the
 * download.
 */
package com.jx.util;

import android.content.DialogInterface;

class DownloadClickListener implements DialogInterface.OnClickListener {

	final UpdateManager updateManager;

	DownloadClickListener(UpdateManager updateManager) {
		this.updateManager = updateManager;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		updateManager.showDownloadDialog();
	}
}
