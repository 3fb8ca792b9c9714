/*
 * Hides the shared toast; showToast assigns it before posting this task.
 */
package com.jx.util;

class ToastCanceler implements Runnable {
	@Override
	public void run() {
		AppUtils.toast.cancel();
	}
}
