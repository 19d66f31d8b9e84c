/*
 * Builds its whole view tree in code: a 40-pixel bar holding the two buttons, then an EFForm whose
 * inner panel gets one row per column name. Each row pairs a red EFLabel showing the name with an
 * EFTextField named after it, and the confirm button's listener is given the form. The result is
 * preset to code 0, equal to RESULT_CANCELED, with a new Intent before any button is pressed.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * Activity that builds a form with one label and one text field per name in the "COLUMNS" string
 * list extra. The two top buttons hand off to RowConfirmListener and NoOpClickListener.
 */
public class EFGridRowDemo extends Activity
{

    public EFGridRowDemo()
    {
    }

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        LinearLayout linearlayout = new LinearLayout(this);
        // In these LayoutParams, -1 is MATCH_PARENT and -2 is WRAP_CONTENT; other numbers are
        // pixels.
        linearlayout.setLayoutParams(new android.widget.LinearLayout.LayoutParams(-1, -1));
        linearlayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout relativelayout = new RelativeLayout(this);
        relativelayout.setLayoutParams(new android.widget.LinearLayout.LayoutParams(-1, 40));
        linearlayout.addView(relativelayout);
        EFForm efform = new EFForm(this);
        efform.setLayoutParams(new android.widget.LinearLayout.LayoutParams(-1, -1));
        efform.setOrientation(LinearLayout.VERTICAL);
        efform.setPadding(10, 10, 10, 10);
        // The launching intent must carry the "COLUMNS" extra; without it the list is null and the
        // loop below cannot run.
        ArrayList arraylist = getIntent().getStringArrayListExtra("COLUMNS");
        LinearLayout linearlayout2 = new LinearLayout(this);
        efform.addView(linearlayout2);
        linearlayout2.setLayoutParams(new android.widget.LinearLayout.LayoutParams(-1, -1));
        linearlayout2.setOrientation(LinearLayout.VERTICAL);
        linearlayout2.setPadding(10, 10, 10, 10);
        linearlayout2.setBackgroundColor(0xdddddddd);
        for(int i = 0; i < arraylist.size(); i++)
        {
            LinearLayout linearlayout1 = new LinearLayout(this);
            linearlayout1.setLayoutParams(new android.widget.LinearLayout.LayoutParams(-1, 40));
            linearlayout2.addView(linearlayout1);
            EFLabel eflabel = new EFLabel(this);
            linearlayout1.addView(eflabel);
            eflabel.setValue(arraylist.get(i));
            eflabel.setTextColor(0xffff0000);
            // Weights 1 and 2 split any spare width 1:2 between label and field, on top of their
            // 100 and 200 pixel widths.
            eflabel.setLayoutParams(new android.widget.LinearLayout.LayoutParams(100, 30, 1.0F));
            EFTextField efedittext = new EFTextField(this);
            efedittext.setName((String)arraylist.get(i));
            linearlayout1.addView(efedittext);
            efedittext.setLayoutParams(new android.widget.LinearLayout.LayoutParams(200, -2, 2.0F));
            efedittext.setMaxLines(1);
            efedittext.setTextValue((String)arraylist.get(i));
            efedittext.setPadding(5, 5, 5, 5);
        }

        Button button = new Button(this);
        button.setText("\u786E\u5B9A");
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(60, 40);
        // Rule 9 is ALIGN_PARENT_LEFT and rule 11 is ALIGN_PARENT_RIGHT, so the two buttons sit at
        // opposite ends of the bar.
        layoutparams.addRule(9);
        button.setLayoutParams(layoutparams);
        button.setOnClickListener(new RowConfirmListener(this, efform));
        Button button1 = new Button(this);
        button1.setText("\u53D6\u6D88");
        RelativeLayout.LayoutParams layoutparams1 = new RelativeLayout.LayoutParams(60, 40);
        layoutparams1.addRule(11);
        button1.setLayoutParams(layoutparams1);
        button1.setOnClickListener(new NoOpClickListener(this));
        relativelayout.addView(button);
        relativelayout.addView(button1);
        linearlayout.addView(efform);
        setContentView(linearlayout);
        Intent intent = new Intent("xx");
        setResult(0, intent);
    }
}
