/*
 * Multi-line edit box bound to form data. XML attributes fill an EFControlBinding, the initial
 * eValue is shown, and an EFTextAreaWatcher is attached to watch edits. setValue stores a changed
 * value in the binding and writes it to both the located EiInfo and the form map, while the other
 * methods delegate loading and lookups to the binding.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.ui.Controls.binding.EFControlBinding;
import com.renrirex.iplat4mandroid.ui.Controls.contract.EFValueView;

import java.util.Map;

public class EFTextArea extends EditText implements EFValueView {

	private boolean firstLoad = true;
	private TextWatcher watcher;
	private EFControlBinding attributes;

	public EFTextArea(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.watcher = new EFTextAreaWatcher(this);
		this.attributes = new EFControlBinding();
		// The empty default gives the toString calls below and in setValue a value when eValue is
		// absent.
		this.attributes.value = "";
		// Unlike EFMultiComboBox, eName maps to valueKey and eBindName maps to infoKey here.
		this.attributes.valueKey = (attrs
				.getAttributeValue(null, "eName") == null) ? this.attributes.valueKey
				: attrs.getAttributeValue(null, "eName");
		this.attributes.infoKey = (attrs
				.getAttributeValue(null, "eBindName") == null) ? this.attributes.infoKey
				: attrs.getAttributeValue(null, "eBindName");
		this.attributes.value = (attrs
				.getAttributeValue(null, "eValue") == null) ? this.attributes.value
				: attrs.getAttributeValue(null, "eValue");
		setText(this.attributes.value.toString());
		this.attributes.hint = (attrs
				.getAttributeValue(null, "eLabel") == null) ? this.attributes.hint
				: attrs.getAttributeValue(null, "eLabel");
		this.attributes.view = this;
		// The watcher is added after the initial setText, so loading eValue is not passed to it as
		// an edit.
		addTextChangedListener(this.watcher);
	}

	@Override
	public final void setValue(Object value) {
		// A null value is ignored, and a value whose string form equals the current one changes
		// nothing, e.g. Integer 5 after "5".
		if (value != null) {
			String str1 = this.attributes.value.toString();
			String str2 = value.toString();
			if (!str1.equals(str2)) {
				this.attributes.value = value;
				Database eiInfo = this.attributes.findEiInfo();
				this.attributes.saveToEiInfo(eiInfo);
				Map formData = this.attributes.findFormData();
				this.attributes.saveToMap(formData);
				// only the first change is written back to the text
				if (this.firstLoad) {
					setText(str2);
					this.firstLoad = false;
				}
			}
		}
	}

	@Override
	public final void setTextValue(String textValue) {
		// This writes infoKey, the bound field name, not the text shown in the box.
		this.attributes.infoKey = textValue;
	}

	@Override
	public final void setMapValue(Map formData) {
		this.attributes.fillFromMap(formData);
	}

	@Override
	public final String getBindName() {
		return this.attributes.infoKey;
	}

	@Override
	public final Database getEiInfo() {
		return this.attributes.findEiInfo();
	}

	@Override
	public final void setEiInfo(Database eiInfo) {
		this.attributes.fillFromEiInfo(eiInfo);
	}
}
