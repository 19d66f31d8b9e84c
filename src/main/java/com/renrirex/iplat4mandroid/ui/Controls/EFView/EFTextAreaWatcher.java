/*
 * Mirrors the text of an editable view into an EFTextArea: after each edit, the whole current text
 * goes to the area's setValue, while the before and during hooks do nothing.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 多行文本框观察者类
 */
final class EFTextAreaWatcher implements TextWatcher {
	final EFTextArea textArea;

	EFTextAreaWatcher(EFTextArea textArea) {
		this.textArea = textArea;
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// This runs after the Editable already holds the new content, so the value passed on is
		// the full text and not only the changed span.
		textArea.setValue(editable.toString());
	}
}
