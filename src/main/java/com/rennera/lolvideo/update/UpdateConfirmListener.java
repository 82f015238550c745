package com.rennera.lolvideo.update;

import com.rennera.lolvideo.entity.Update;

/**
 * The forced update dialog's confirm button, which does what the normal one does.
 */
class UpdateConfirmListener extends UpdateDialogClickListener {

	UpdateConfirmListener(UpdateChecker checker, Update update) {
		super(checker, update);
	}
}
