/*
 * Horizontal pager that lays its children side by side, each one view width wide, with the first
 * child placed one width left of the scroll origin. onInterceptTouchEvent takes over a gesture
 * once the finger moves sideways past the touch slop or a snap is still running; onTouchEvent then
 * scrolls with the finger within limits set by isAtEdge and, on release, starts a Scroller
 * animation that computeScroll drives frame by frame. Both touch methods share downX and
 * touchState, so the intercepting pass supplies the start point when onTouchEvent never saw the
 * down event.
 */
package evtenia.net.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import evtenia.net.mobile.activity.main.allcourses.CourseListActivity;

/**
 * 
 *文件描述： ViewGroup集合对象 
 * 
 */
public class MultiViewGroup extends ViewGroup{
        
        private static String TAG = "MultiViewGroup";
    
        public static int SWIPE_THRESHOLD = 600;

        private Scroller scroller = null;
        /**
         * True when the last snap ended exactly on a page boundary, false when it ended 100 px
         * left of one; it decides which drag direction onTouchEvent accepts.
         */
        private boolean isAtEdge = true;
        private int touchState = 0;// 0：静止，1：滑动中
        private int currentPage = 1;
        private int touchSlop = 0;//最小移动距离,超过此距离,系统认为发生了拖动
        private float downX = 0;
        private float downY = 0;
        private VelocityTracker velocityTracker = null;// 速度跟踪器
        private int activePointer = 0;// 有效指针
        
        public MultiViewGroup(Context context, AttributeSet attrs) {
                super(context, attrs);
                this.scroller = new Scroller(context);
                ViewConfiguration configuration = ViewConfiguration.get(getContext());
                touchSlop = configuration.getScaledTouchSlop();
        }

        @Override
        public void computeScroll() {
                // Runs on each draw while a snap is in progress; postInvalidate requests the next
                // frame until the Scroller reports it has finished.
                if(scroller.computeScrollOffset()){
                	scrollTo(scroller.getCurrX(), scroller.getCurrY());
                	String message = "### getleft is "+ this.getLeft()+" ### getRight is "+this.getRight();
                	this.postInvalidate();
                }
                
         }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
               
                String message = "onInterceptTouchEvent-slop:" + touchSlop;
                
                final int action = event.getAction();  
                if ((action == MotionEvent.ACTION_MOVE) && (touchState != 0)) {  
                    return true;  
                }  
                
                final float x = event.getX();  
                final float y = event.getY();  
                
                switch (action) {
                case MotionEvent.ACTION_DOWN:
                	downX = x;
                    downY = y;                    
                    // Touching down during a running snap intercepts at once, so the finger takes
                    // over from the animation.
                    touchState = scroller.isFinished() ? 0 : 1;                  
                    break;
                    
                case MotionEvent.ACTION_MOVE:
                	final int xDiff = (int) Math.abs(downX - x);  

                     if (xDiff > touchSlop) {  
                    	 touchState = 1;  
                     }  
                     break;  
                    
                case MotionEvent.ACTION_CANCEL:  
                case MotionEvent.ACTION_UP:  
                	touchState = 0;  
                	break; 
                }
                
                return touchState == 0 ? false : true;
        }
        
        
        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
                // Starting at minus the width puts child 0 left of scroll position 0, so it is
                // only revealed by scrolling negative; child 1 fills the visible area at rest.
                l = -this.getWidth(); 
                t = 0;//布局高度            
                
                int childCount = this.getChildCount();//得到子布局数目
                String message = "--- onLayout childCount is -->"+childCount;                
                for(int i = 0;i<childCount;i++){
                        View child = this.getChildAt(i);
                        if(child.getVisibility()!=View.GONE){
                                // 顶部留出10像素边距
                                child.layout(l, 10, l+this.getWidth(), t+CourseListActivity.screenHeight+10);//设置子布局在垂直方向占满屏幕    
                        }                       
                        // Advances for every child, GONE or not, so a hidden child still leaves an
                        // empty one-width slot.
                        l += this.getWidth();
                }       
        }

        
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                int height = MeasureSpec.getSize(heightMeasureSpec);
                this.setMeasuredDimension(width, height);            
                int childCount = this.getChildCount();//得到子布局数目
                String message = "--- onMeasure childCount is -->"+childCount;                
                for(int index = 0;index<childCount;index++){
                        View child = this.getChildAt(index);  
                        String cur = this.getWidth()+"   height:"+CourseListActivity.screenHeight;
                        // Each child is forced to exactly the group's width and the activity's
                        // screen height, whatever height this group was given.
                        child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                                MeasureSpec.makeMeasureSpec(CourseListActivity.screenHeight, MeasureSpec.EXACTLY));
                }
        }
        
        
       
        /**
         * Direction of the last accepted drag move: true after a leftward finger move, false after
         * a rightward one; the release branch reads it to pick the snap target.
         */
        private boolean snapToNext;

        @Override
        public boolean onTouchEvent(MotionEvent event) {
                final int action = event.getAction();   
                if(null == velocityTracker){  
                    //创建滑动速度跟踪器
                    velocityTracker = VelocityTracker.obtain();    
                }   
                //将滑动事件添加到滑动速度跟踪器
                velocityTracker.addMovement(event);
                super.onTouchEvent(event);
                float x = event.getX();// 触点X坐标
                switch (action) {
                case MotionEvent.ACTION_DOWN:                       
                        if(null!=scroller && !scroller.isFinished()){
                                scroller.abortAnimation();
                        }                    
                        // 按下事件发生点X坐标                        
                        downX = x;                      
                        break;
                case MotionEvent.ACTION_MOVE: {
                   //只处理当前View的滑动                    
                    int detaX = (int) (downX - x);   
                    // Finger moving right is accepted only when resting on a boundary and scrollX
                    // is not below -100. A rejected move leaves downX unchanged, so the next
                    // accepted move covers the whole distance since the last accepted one.
                    if(detaX < 0){
                    	if(!isAtEdge || getScrollX() < -100){
                    		return true;
                    	}else{
                    		snapToNext = false;
                    	}
                    }else{
                    	// Finger moving left is accepted only when resting 100 px off a boundary
                    	// and scrollX is not above 0.
                    	if(isAtEdge || getScrollX() > 0){
                    		return true;
                    	}else{
                    		snapToNext = true;
                    	}
                    }
                    scrollBy(detaX, 0);
                    String message = "--- MotionEvent.ACTION_MOVE--> detaX is "+detaX;
                    downX = x;                  
                    break;                
                }
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                	 //计算滑动速度
                    velocityTracker.computeCurrentVelocity(1000);
                    boolean temp=snapToNext;
                    int scrollX = this.getScrollX();
                    String message = "### onTouchEvent snapToDestination ### scrollX is "+scrollX;
                    int width = this.getWidth();
                    // Rounds the scroll position to the nearest page: with width 1000, scrollX 600
                    // gives (600+500)/1000 = 1 and scrollX -300 gives 200/1000 = 0.
                    int dx = (getScrollX()+width/2)/width;
                    String cu = "### onTouchEvent  ACTION_UP### dx destScreen "+dx;
                    currentPage = dx;
                    // Clamped so a scroll past the last child snaps back onto it.
                    if(currentPage>this.getChildCount()-1){
                    	currentPage=this.getChildCount()-1;
                    }
                    // A leftward drag snaps exactly onto the page and a rightward drag snaps 100
                    // px left of it, taking twice the distance in ms. From rest at 0, a rightward
                    // drag snaps to -100 and a later leftward drag back to 0, toggling a 100 px
                    // strip of child 0.
                    if(temp){
                    	int dxt=currentPage * width - getScrollX();
                    	scroller.startScroll(getScrollX(), 0, dxt, 0, Math.abs(dxt)*2);
                    	invalidate();
                    	isAtEdge=true;
                    }else{
                    	int dxt=currentPage * width - getScrollX()-100;
                    	scroller.startScroll(getScrollX(), 0, dxt, 0, Math.abs(dxt)*2);
                    	invalidate();
                    	isAtEdge=false;
                    }                   
                    //滑动后速度归零并回收内存
                    if(null != velocityTracker){
                            velocityTracker.recycle();
                            velocityTracker = null;
                    }                    
                    touchState = 0;
                    break;
                    
                }                
                return true;
        }
}
