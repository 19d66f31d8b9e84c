/*
 * TextView that reports itself focused whatever its real focus state is, and whose constructors
 * pass straight to TextView.
 */
package evtenia.net.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class mTextView extends TextView{
	/**
	 * There is no single-argument constructor, so an attribute set is always required, as in XML
	 * inflation.
	 */
	public mTextView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
	}

	public mTextView(Context context, AttributeSet attrs){
		super(context, attrs);
	}
	
    /**  
     * Always reports this view as focused.
     */  
    @Override   
    public boolean isFocused() {   
         return true;   
    }   
}
