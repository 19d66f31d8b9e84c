/*
 * Single-line edit box bound to form data, built like EFTextArea but also constructible in code.
 * XML attributes fill an EFControlBinding and attach an EFTextFieldWatcher. setValue stores a
 * changed value in the binding and writes it to both the located EiInfo and the form map, while
 * the remaining methods delegate to the binding.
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

public class EFTextField extends EditText implements EFValueView {

	private boolean firstLoad = true;
	private TextWatcher watcher;
	private EFControlBinding attributes;

	/**
	 * Created in code there are no attributes, so no watcher is attached, setSingleLine is not
	 * called and no initial text is set.
	 */
	public EFTextField(Context context) {
		this(context, null);
	}

	public EFTextField(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.watcher = new EFTextFieldWatcher(this);
		this.attributes = new EFControlBinding();
		// The empty default gives toString in setValue a value when eValue is absent or attrs is
		// null.
		this.attributes.value = "";
		// view is set before the attrs check, so the binding points at this view for both
		// constructors.
		this.attributes.view = this;

		if (attrs != null) {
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
			setSingleLine(true);
			// The watcher is added after setText, so the initial eValue isn't passed to it as an
			// edit.
			addTextChangedListener(this.watcher);
		}
	}

	/**
	 * Changes valueKey, the binding's form name, not the displayed text.
	 */
	public final void setName(String name) {
		this.attributes.valueKey = name;
	}

	@Override
	public final void setValue(Object value) {
		// A null value is ignored, and only a value whose string differs from the current one is
		// stored, e.g. "5" followed by Integer 5 changes nothing.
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
		// This writes infoKey, the bound field name, not the text shown in the field.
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
