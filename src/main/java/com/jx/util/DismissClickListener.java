/*
 * Handles the update prompt's postpone button by closing the dialog without starting any download.
 */
package com.jx.util;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
	final UpdateManager updateManager;

	DismissClickListener(

	UpdateManager updateManager) {
		this.updateManager = updateManager;
	}

	@Override
	public void onClick(DialogInterface dialog, int i) {
		dialog.dismiss();
	}
}
