/*
 * Closes the download dialog and raises the manager's cancelled flag, which stops DownloadThread's
 * loop after its current chunk.
 */
package com.jx.util;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
	final UpdateManager updateManager;

	CancelClickListener(UpdateManager updateManager) {
		this.updateManager = updateManager;

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		updateManager.cancelled = true;
	}

}
