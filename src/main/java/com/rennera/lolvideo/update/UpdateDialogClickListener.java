/*
 * Confirm handler for the update dialogs: whichever button it is attached to, it asks the checker
 * to install or download this update.
 */
package com.rennera.lolvideo.update;

import android.content.DialogInterface;

import com.rennera.lolvideo.entity.Update;

/**
 * The update dialog's confirm button.
 */
class UpdateDialogClickListener implements DialogInterface.OnClickListener {

	final UpdateChecker checker;
	final Update update;

	UpdateDialogClickListener(UpdateChecker checker, Update update) {
		this.checker = checker;
		this.update = update;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		checker.installOrDownload(update);
	}
}
