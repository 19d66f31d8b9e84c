/*
 * Draws a count badge over an app icon. attachBadge loads the icon, the badge background and the
 * text positions into one shared instance, and toDrawable then composes them into a new bitmap.
 * Because every caller shares the state from getInstance, attachBadge must come right before its
 * toDrawable, with no other attachBadge in between. The Context given on the first getInstance
 * call is kept for all later calls.
 */
package com.renrirex.iplat4mandroid.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import evtenia.net.mobile.R;

public final class BadgeRenderer {

	private static BadgeRenderer instance = null;

	private Context context = null;

	private Bitmap badgedBitmap = null;

	private int badgeCount = 0;

	private Bitmap iconBitmap = null;

	private Paint bitmapPaint = null;

	private Paint textPaint = null;

	private BitmapDrawable iconDrawable = null;

	private Bitmap badgeBackground = null;

    float doubleDigitX = 0;

    float singleDigitX = 0;

    float textBaselineY = 0;

	private BadgeRenderer(Context context) {

		this.context = context;
	}
	
    /**
     * Paints the icon at the origin, stretches the whole badge background over the full icon
     * bounds, then writes the count in white 13-pixel bold text; exceptions are swallowed and the
     * bitmap is returned as far as it was drawn.
     */
    private Bitmap compose(Bitmap aBadgedBitmap, Bitmap background) {
        if ((background == null)) {
            String s = Integer.toString(iconBitmap.getWidth()) + " / " + Integer.toString(iconBitmap.getHeight());
        } else {
            String s = Integer.toString(iconBitmap.getWidth()) + " / " + Integer.toString(iconBitmap.getHeight());
            String se = Integer.toString(background.getWidth()) + " / " + Integer.toString(background.getHeight());
        }
        try {
            Canvas canvas = new Canvas(aBadgedBitmap);
            bitmapPaint.setDither(true); 
            bitmapPaint.setFilterBitmap(true);
            
            canvas.drawBitmap(iconBitmap, 0, 0, bitmapPaint);
            Rect srcR   = new Rect();
            Rect desR   = new Rect();
            srcR.set(
            		0,
            		0,
            		background.getWidth(),
            		background.getHeight());
            desR.set(0, 0, iconBitmap.getWidth(), iconBitmap.getHeight());
            canvas.drawBitmap(background, srcR, desR, bitmapPaint); 

            textPaint.setColor(Color.WHITE); //Set Text color to White.
			textPaint.setTextSize(13);
			textPaint.setTypeface(Typeface.DEFAULT_BOLD);

			// Counts of 1 to 9 start at 84% of the icon width and counts of 10 or more at 80%, so
			// wider text starts further left; counts over 99 show as 99, and zero or negative
			// counts draw no text.
			boolean singleDigit = (0 < this.badgeCount ) && ( this.badgeCount < 10 );
			boolean doeuleDigit = ( 9 < this.badgeCount ) && ( this.badgeCount <= 99 );
			boolean manyDigit = ( this.badgeCount > 99 );
			
			if (singleDigit) {
				canvas.drawText(String.valueOf(this.badgeCount),doubleDigitX,textBaselineY, textPaint);
			} else if (doeuleDigit) {
				canvas.drawText(String.valueOf(this.badgeCount),singleDigitX,textBaselineY, textPaint);
			} else if (manyDigit) {
				canvas.drawText(String.valueOf(99),singleDigitX,textBaselineY, textPaint);
			}
        } catch (Exception ex) {
            ex.getMessage();
        }
        return aBadgedBitmap;
    }    public static BadgeRenderer getInstance(Context c) {

		if (instance == null)
			instance = new BadgeRenderer(c);

		return instance;
	}

	public Drawable toDrawable() {

		return new BitmapDrawable( this.compose(this.badgedBitmap, this.badgeBackground) );

	}

	public void attachBadge(Drawable d, int c) {

        // The drawable must be a BitmapDrawable, otherwise this cast throws ClassCastException
        // outside the try block.
        iconDrawable = (BitmapDrawable) d;
		iconBitmap = iconDrawable.getBitmap();
		badgeCount = c;
        bitmapPaint = new Paint();
        textPaint = new Paint(Paint.DEV_KERN_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        try{
            // Sized from the icon so the result matches it exactly; with a 72x72 icon the text x
            // positions are 57.6 and 60.48 and the baseline is 12.96.
            badgedBitmap = Bitmap.createBitmap(iconBitmap.getWidth(), iconBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Resources res = context.getResources();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = false;  //Set inScaled in the BitmapFactory.Options of the decodeResource() call to false, which causes the bitmap to not be scaled, and thus retain its quality.
            // copy returns an immutable ARGB_8888 bitmap, the same format as badgedBitmap.
            badgeBackground = BitmapFactory.decodeResource(res, R.drawable.iplat_badge, options).copy(Bitmap.Config.ARGB_8888, false);

            singleDigitX = (float) (iconBitmap.getWidth() * 0.80);
            doubleDigitX = (float) (iconBitmap.getWidth() * 0.84);
            textBaselineY = (float) (iconBitmap.getHeight() * 0.18);
        }catch(Exception  e){
          e.getMessage();
        }
	}
 
}
