/*
 * Horizontal sliding container in which a black content frame fills the view, and scrolling the
 * whole view left of zero reveals a menu-width strip beside the content. onInterceptTouchEvent
 * decides whether a horizontal drag should be taken from the children. onTouchEvent then moves the
 * scroll position while dragging and snaps it open or shut on release. Snap animations run on a
 * Scroller that computeScroll advances, turning child drawing caches off once it has finished. A
 * scrollX of -menuWidth means open and 0 means closed, and setMenuView must be called before
 * toggleMenu or closeMenu, which read the menu width directly.
 */
package evtenia.net.mobile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

import evtenia.net.mobile.activity.main.allcourses.CourseListFragment2;

public class SlidingView extends ViewGroup {

    /**
     * Child added in initView; onMeasure and onLayout size only this frame, to the full view.
     */
    private FrameLayout contentFrame;
    /**
     * Its width is the right bound for drags past zero, and it counts as width 0 when null.
     */
    private View behindView;
    /**
     * Supplies the width that defines the fully open position.
     */
    private View menuView;

    private Scroller scroller;
    private VelocityTracker velocityTracker;
    /**
     * Direction of the last drag move, which picks the edge the release snaps to.
     */
    private boolean scrollingLeft;
    /**
     * X of the previous event, used only to derive scrollingLeft.
     */
    private float previousX;
    /**
     * Platform minimum movement, in density-scaled pixels, before a move counts as a drag.
     */
    private int touchSlop;
    /**
     * Set by onInterceptTouchEvent once a horizontal drag is accepted; onTouchEvent scrolls and
     * snaps only while it is true.
     */
    private boolean dragging;
    /**
     * Last x consumed, so each drag step scrolls by lastX minus the new x.
     */
    private float lastX;
    private float lastY;

    private RollToRefreshListView refreshList;
    private CourseListFragment2 coursesPage;
    private boolean touchEnabled = true;

    public SlidingView(Context context) {
        super(context);
        initView();
    }

    public SlidingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SlidingView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    // Scrolls horizontally by dx; the vertical distance passed is the current scrollY.
    private void animateTo(int dx) {
        int startScrollX = this.getScrollX();
        // Runs for 500 ms, and computeScroll reads each step and applies it through scrollTo.
        scroller.startScroll(startScrollX, this.getScrollY(), dx, this.getScrollY(), 500);
        // The redraw this requests calls computeScroll, which starts the animation loop.
        invalidate();
    }

    private void initView() {
        contentFrame = new FrameLayout(getContext());
        contentFrame.setBackgroundColor(Color.BLACK);
        scroller = new Scroller(this.getContext());
        touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
        // Uses ViewGroup's own addView so the frame is added directly as a child of this view.
        super.addView(contentFrame);
    }

    /**
     * Null-safe menu width, which is 0 before a menu is set or laid out.
     */
    private int getMenuWidth() {
        return menuView == null ? 0 : menuView.getWidth();
    }

    /**
     * Undoes the cache enabling done on each drag move in onTouchEvent.
     */
    private void disableDrawingCache() {
        int n = this.getChildCount();
        for (int i = 0; i < n; i++) {
            this.getChildAt(i).setDrawingCacheEnabled(false);
        }
    }

    /**
     * Opens when closed (scrollX 0 animates by -menuWidth) and closes when fully open. It does
     * nothing mid-slide; for example, scrollX -40 with a 200 px menu is left as it is.
     */
    public final void toggleMenu() {
        int menuWidth = menuView.getWidth();
        int scrollX = this.getScrollX();
        if (scrollX == 0) {
            this.animateTo(-menuWidth);
        } else if (scrollX == -menuWidth) {
            this.animateTo(menuWidth);
        }
    }

    public final void setContent(View view) {
        // Clears the frame so it holds only the view passed last.
        if (contentFrame.getChildCount() > 0) {
            contentFrame.removeAllViews();
        }
        contentFrame.addView(view);
    }

    public final void setCoursesPage(CourseListFragment2 courseListPage) {
        this.coursesPage = courseListPage;
    }

    public final void setRefreshList(RollToRefreshListView listView) {
        this.refreshList = listView;
    }

    /**
     * Animates back to 0 only from the fully open position, and a partly open view is left alone.
     */
    public final void closeMenu() {
        int menuWidth = menuView.getWidth();
        int scrollX = this.getScrollX();
        if (scrollX == -menuWidth) {
            this.animateTo(menuWidth);
        }
    }

    public final void setMenuView(View view) {
        this.menuView = view;
    }

    /**
     * Called by the framework during drawing; advances the Scroller and applies its current
     * position.
     */
    public void computeScroll() {
        if (!scroller.isFinished()) {
            if (scroller.computeScrollOffset()) {
                int oldX = this.getScrollX();
                int oldY = this.getScrollY();
                int x = scroller.getCurrX();
                int y = scroller.getCurrY();

                // Skips scrollTo when nothing moved, because scrollTo also posts a redraw.
                if (oldX != x || oldY != y) {
                    this.scrollTo(x, y);
                }

                // Keep on drawing until the animation has finished.
                invalidate();
            } else {
                // Done Animating
                this.disableDrawingCache();
            }
        } else {
            // Done Animating
            this.disableDrawingCache();
        }
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Returns true to take the gesture from the children once a drag is accepted. ACTION_DOWN
     * resets dragging, so each gesture starts unclaimed.
     */
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        float x = event.getX();
        float y = event.getY();

        switch (action) {
        case MotionEvent.ACTION_DOWN: {
            touchEnabled = false;
            previousX = x;
            lastX = x;
            lastY = y;
            dragging = false;
            break;
        }

        case MotionEvent.ACTION_MOVE: {
            final float xDiff = Math.abs(x - lastX);
            final float yDiff = Math.abs(y - lastY);

            boolean xMoved = xDiff > touchSlop;
            boolean xMore = xDiff > yDiff;
            // A missing refresh list, or one whose header state is 1, blocks the drag.
            boolean listFlipping = refreshList == null || 1 == refreshList
                    .getHeadState();

            // Example with touchSlop 8: a move of 20 px sideways and 5 px down passes the slop and
            // direction checks, and the drag also needs a courses page that is not loading.
            if (xMoved && xMore && !listFlipping && null != coursesPage && !coursesPage.loading) {
                dragging = true;
                // Moves the drag origin to where the drag was accepted, so onTouchEvent scrolls
                // from here.
                lastX = x;
            }
            break;
        }
        }

        return dragging;
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Places the frame at the origin with this view's full size; scrolling shifts it, not the
        // layout.
        contentFrame.layout(0, 0, right - left, bottom - top);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measures the frame with this view's own specs so it matches the view.
        contentFrame.measure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Handles the gesture after it has been intercepted, scrolling while dragging and snapping on
     * release.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();

        switch (action) {
        case MotionEvent.ACTION_DOWN:

            // A new touch stops any running snap so the drag starts from the current position.
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }

            lastX = x;
            lastY = y;

            // Declines the touch when closed, or when open and the touch lands on the menu strip.
            // For example, with a 200 px menu open at scrollX -200, x 150 is declined while x 250
            // is kept.
            if ((this.getScrollX() == -getMenuWidth() && lastX < getMenuWidth())
                    || (this.getScrollX() == 0)) {
                return false;
            }
            break;

        case MotionEvent.ACTION_MOVE:
            if (dragging) {

                int n = this.getChildCount();
                for (int i = 0; i < n; i++) {
                    // Caches stay on during the drag and are turned off on release or when an
                    // animation ends.
                    this.getChildAt(i).setDrawingCacheEnabled(true);
                }

                // A move to the left gives a positive deltaX, which raises scrollX.
                float deltaX = lastX - x;
                lastX = x;
                // A finger moving left sets scrollingLeft to false, while moving right or standing
                // still sets it to true.
                if (previousX - event.getX() > 0) {
                    scrollingLeft = false;
                } else {
                    scrollingLeft = true;
                }

                previousX = event.getX();

                float oldScrollX = this.getScrollX();
                float scrollX = oldScrollX + deltaX;

                // From a partly open position moving right, the result is clamped to the range
                // -menuWidth to 0.
                if (deltaX < 0 && oldScrollX < 0) { // scrolling right

                    final float leftBound = -getMenuWidth();
                    final float rightBound = 0;
                    if (scrollX > rightBound) {
                        scrollX = rightBound;
                    } else if (scrollX < leftBound) {
                        scrollX = leftBound;
                    }

                } else if (deltaX > 0 && oldScrollX >= 0) { // scrolling left
                    // From 0 or beyond, moving left, the result is clamped to the range 0 to the
                    // behindView width.
                    final float max_right_menu_width = behindView != null ? behindView.getWidth()
                            : 0;
                    final float leftBound = 0;
                    final float rightBound = max_right_menu_width;

                    if (scrollX < leftBound) {
                        scrollX = leftBound;
                    } else if (scrollX > rightBound) {
                        scrollX = rightBound;
                    }
                }

                // Only positions of 0 or below are applied. For example, from 0 a 30 px move left
                // gives 30 and is dropped.
                if (scrollX <= 0) {

                    this.scrollTo((int) scrollX, this.getScrollY());
                }
            }
            break;

        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            if (dragging) {
                int scrollX = this.getScrollX();
                int fuck = 0;
                // Snaps from the current offset: scrollingLeft animates by -menuWidth - scrollX to
                // fully open, otherwise by -scrollX back to 0. With a 200 px menu at scrollX -120,
                // that is -80 or +120; at scrollX 0 or above it animates by 0.
                if (scrollX < 0) {
                    if (scrollingLeft) {
                        fuck = -getMenuWidth() - scrollX;
                    } else {
                        fuck = -scrollX;
                    }
                }

                animateTo(fuck);
                // Caches go off as the snap starts, and computeScroll turns them off again when it
                // ends.
                disableDrawingCache();
            }

            break;
        }

        // The tracker is recycled at the end of every event, so each event obtains a fresh one.
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }

        // Every event except the declined ACTION_DOWN cases is reported as handled.
        return true;
    }

    /**
     * postInvalidate queues a redraw after every scroll, both during drags and during
     * computeScroll steps.
     */
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
        postInvalidate();
    }

}
