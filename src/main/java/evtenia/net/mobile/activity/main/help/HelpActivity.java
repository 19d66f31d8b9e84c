/*
 * Shows a swipeable sequence of full-screen images whose raw resource ids arrive in the "photos"
 * intent extra. When the "flag" extra is "login", it hands over to MainActivity as the user
 * leaves. onCreate reads the extras and inflates one page per image into a list shared with
 * HelpPagerAdapter, and HelpPageChangeListener keeps currentPage in step with the pager. Every
 * touch also reaches a GestureDetector, so a right-to-left fling on the last page, the back key or
 * the enter button ends the screen. Decoded bitmaps are kept in an array so onDestroy can recycle
 * them.
 */
package evtenia.net.mobile.activity.main.help;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.activity.main.MainActivity;

public class HelpActivity extends BaseActivity implements GestureDetector.OnGestureListener {
    private ViewPager viewPager;
    private HelpPagerAdapter pagerAdapter;
    private LayoutInflater inflater;
    private Intent intent;
    private int[] photoIds;
    private Bitmap[] bitmaps;
    /**
     * The same list object is handed to HelpPagerAdapter, so pages added here are the pages the
     * pager shows.
     */
    private List pageViews;
    String flag;
    private GestureDetector gestureDetector;

    /**
     * Set once MainActivity has been started from the back key, so a second back event does not
     * start it again.
     */
    private boolean exitPending;

    /**
     * RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, halving image memory. On an
     * IOException the stack trace is printed and null is returned, which leaves that page's
     * ImageView empty.
     */
    private static Bitmap loadBitmap(Context context, int resId) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inPreferredConfig = Bitmap.Config.RGB_565;
            opt.inPurgeable = true;
            opt.inInputShareable = true;
            InputStream is = context.getResources().openRawResource(resId);
            bitmap = BitmapFactory.decodeStream(is, null, opt);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    int pageOffset;

    /**
     * 初始化viewpager页面
     */
    private void initPager() {
        // Requires photoIds and flag to be set first, as onCreate does; a missing "flag" extra
        // makes flag.equals throw below.
        viewPager = (ViewPager) findViewById(R.id.rPager);
        viewPager.setOnTouchListener(new HelpTouchListener(this));
        // The listener reads startPage and pageOffset now, so both must already hold their final
        // values.
        HelpPageChangeListener listener = new HelpPageChangeListener(this);
        pageViews = new ArrayList<View>();
        pagerAdapter = new HelpPagerAdapter(this.pageViews);
        this.viewPager.setOnPageChangeListener(listener);
        bitmaps = new Bitmap[photoIds.length];
        int length = photoIds.length;
        for (int i = 0; i < length; i++) {
            RelativeLayout layout = (RelativeLayout) this.inflater.inflate(R.layout.activity_help_flipper, null);
            ImageView imageView = (ImageView) layout
                    .findViewById(R.id.help_image);
            Button btn = (Button) layout.findViewById(R.id.help_enter);
            // The enter button appears only when arriving from login; other callers see image-only
            // pages.
            if (!flag.equals("login")) {
                btn.setVisibility(View.GONE);
            }
            bitmaps[i] = loadBitmap(this, photoIds[i]);
            imageView.setImageBitmap(bitmaps[i]);
            pageViews.add(layout);
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
    }

    /**
     * Written by HelpPageChangeListener on each page selection and read by onFling to detect the
     * last page.
     */
    int currentPage = 0;

    int startPage = 0;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // dispatchKeyEvent sees both the press and the release of the back key, which is why
        // exitPending guards the MainActivity launch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && !exitPending) {
            if (flag.equals("login")) {
                intent.setClass(HelpActivity.this, MainActivity.class);
                startActivity(intent);
                exitPending = true;
            }
            finish();
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees each event before the children do, so flings over the ViewPager still
        // reach onFling even when the pager consumes them.
        this.gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return this.gestureDetector.onTouchEvent(ev);
    }

    /**
     * Takes a View so it can serve as a click handler. The stored launch intent is reused to start
     * MainActivity, so it carries the same extras.
     */
    public void enterMain(View view) {
        if (this.intent != null) {
            this.intent.setClass(HelpActivity.this, MainActivity.class);
            startActivity(this.intent);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        inflater = LayoutInflater.from(this);
        intent = getIntent();
        flag = intent.getStringExtra("flag");
        this.photoIds = this.intent.getIntArrayExtra("photos");
        this.gestureDetector = new GestureDetector(this);
        this.initPager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bitmaps is filled in initPager. Each one is recycled once, and a failure on one is
        // printed without stopping the rest.
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                try {
                    bitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public boolean onDown(MotionEvent event) {
        return false;
    }

    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX,
                           float velocityY) {
        int x1 = (int) event1.getX();
        int x2 = (int) event2.getX();


        // A fling counts only if it moves more than 120 pixels across and is faster than 150
        // pixels per second horizontally; a 100-pixel swipe is ignored however fast.
        if (Math.abs(x1 - x2) > 120 && Math.abs(velocityX) > 150) {

            // x1 > x2 means the finger moved right to left, toward the next page. For example,
            // with three photos, currentPage 2 and a swipe from x 500 to x 300 at 800 px/s, the
            // screen exits.
            if (x1 > x2) { //右边切换
                if ((photoIds.length - 1) == currentPage) {
                    if (this.intent != null) {
                        if (flag.equals("login")) {
                            this.intent.setClass(HelpActivity.this, MainActivity.class);
                            startActivity(this.intent);
                        }
                    }
                    // On the last page the screen closes even without the login flag; MainActivity
                    // is started only for login.
                    finish();
                }
            }
        }

        return false;
    }

    public void onLongPress(MotionEvent event) {

    }

    public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX,
                            float distanceY) {
        return false;
    }

    public void onShowPress(MotionEvent event) {

    }

    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }

}
