/*
 * Spinner-looking control that picks several rows through a checklist dialog instead of a
 * drop-down. XML attributes fill an EFControlBinding, and setEiInfo shows the label as the
 * spinner's only entry and loads the rows of the eBlockName block with all checks cleared. A click
 * opens a checklist of each row's eValuePath field, toggles update checkedStates, and OK passes
 * control to ConfirmClickListener, which collects selectedItems and fires the callback set by
 * setSelectionCallback.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.core.ei.data.Table;
import com.renrirex.iplat4mandroid.ui.Controls.binding.EFControlBinding;
import com.renrirex.iplat4mandroid.ui.Controls.contract.EiInfoHolder;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class EFMultiComboBox extends Spinner implements DialogInterface.OnMultiChoiceClickListener, EiInfoHolder {

	private String blockName = "";
	private String valuePath = "";
	private String label;

	/**
	 * Holds one check flag per row of items, by index, and stays null until setEiInfo finds the
	 * block table.
	 */
	boolean[] checkedStates;
	List<Map<String, Object>> items = new LinkedList<Map<String, Object>>();

	SelectionCallback callback;

	private EFControlBinding attributes = new EFControlBinding();
	/**
	 * Set only when the dialog's OK is pressed, so it is null before the first confirmation.
	 */
	List<Map<String, Object>> selectedItems;

	public EFMultiComboBox(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * The style argument is not used; each attribute is read from the null namespace and keeps its
	 * default when absent.
	 */
	public EFMultiComboBox(Context context, AttributeSet attrs, int style) {
		super(context, attrs);

		this.attributes.valueKey = (attrs.getAttributeValue(null,
				"eBindName") == null) ? this.attributes.valueKey
				: attrs.getAttributeValue(null, "eBindName");
		this.attributes.infoKey = (attrs
				.getAttributeValue(null, "eName") == null) ? this.attributes.infoKey
				: attrs.getAttributeValue(null, "eName");
		this.attributes.hint = (attrs
				.getAttributeValue(null, "eLabel") == null) ? this.attributes.hint
				: attrs.getAttributeValue(null, "eLabel");
		this.attributes.value = (attrs
				.getAttributeValue(null, "eValue") == null) ? this.attributes.value
				: attrs.getAttributeValue(null, "eValue");
		this.blockName = (attrs
				.getAttributeValue(null, "eBlockName") == null) ? this.blockName
				: attrs.getAttributeValue(null, "eBlockName");

		this.valuePath = (attrs
				.getAttributeValue(null, "eValuePath") == null) ? this.valuePath
				: attrs.getAttributeValue(null, "eValuePath");
		this.attributes.view = this;
	}

	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public final void setEiInfo(Database eiInfo) {
		this.attributes.fillFromEiInfo(eiInfo);

		this.label = this.attributes.hint;
		ArrayAdapter<String> arr = new ArrayAdapter<String>(this.getContext(),
				android.R.layout.simple_spinner_item, new String[] { this.label });

		setAdapter(arr);

		// If the block is missing, items and checkedStates keep their earlier contents.
		Table table = eiInfo.getTable(this.blockName);

		if (table != null) {
			this.items = table.getRows();
			// A new array clears every earlier pick whenever data is bound again.
			this.checkedStates = new boolean[this.items.size()];

			for (int i = 0; i < this.checkedStates.length; i++) {
				this.checkedStates[i] = false;
			}
		}
	}

	public final void setSelectionCallback(SelectionCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which,
			boolean isChecked) {
		// which is the row index in the dialog, which follows items order because performClick
		// builds the list from items.
		if (isChecked)
			this.checkedStates[which] = true;
		else
			this.checkedStates[which] = false;
	}

	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public boolean performClick() {
		// Every row must hold a value under valuePath, since toString is called on it.
		List entries = new LinkedList();
		for (int i = 0; i < this.items.size(); i++) {
			entries.add(((Map) this.items.get(i)).get(this.valuePath)
					.toString());
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle(this.attributes.valueKey);
		builder.setMultiChoiceItems(
				(CharSequence[]) entries
						.toArray(new CharSequence[entries.size()]),
				this.checkedStates, this);
		builder.setPositiveButton(android.R.string.ok,
				new ConfirmClickListener(this));
		builder.show();
		// Returning true without calling super keeps the normal spinner drop-down from opening.
		return true;
	}

	@Override
	public final Database getEiInfo() {
		return this.attributes.findEiInfo();
	}
}
