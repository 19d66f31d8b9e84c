/*
 * Container that stacks a menu view under a SlidingView holding the content; the later-added
 * SlidingView draws above the menu. setMenuView must come before setContentView, because
 * setContentView hands the menu reference held at that moment to the new SlidingView. slideOpen
 * and slideClose call the SlidingView directly, so setContentView must have run first.
 */
package evtenia.net.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class SlidingMenu extends RelativeLayout {
		private SlidingView slidingView;
		private View menuView;
		
        public SlidingMenu(Context context) {
                super(context);
                
        }
       
        public SlidingMenu(Context context, AttributeSet attrs, int defStyle) {
                super(context, attrs, defStyle);
        }

        public SlidingMenu(Context context, AttributeSet attrs) {
                super(context, attrs);
        }
        
        
        public final void slideOpen(){
              this.slidingView.toggleMenu();  
        }
        
        public final void setMenuView(View view){
                // The menu is as wide as its content and as tall as this container.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                this.addView(view, layoutParams);
                this.menuView = view;
        }
        
        public final void slideClose(){
              this.slidingView.closeMenu();
        }
        
        public final void setContentView(View view){
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                // Each call adds another SlidingView; only the newest is kept in the field.
                SlidingView slidingView = new SlidingView(this.getContext());
                this.addView(slidingView, layoutParams);
                this.slidingView = slidingView;
                slidingView.setContent(view);
                this.slidingView.invalidate();
                this.slidingView.setMenuView(menuView);
        }
        
        public final SlidingView getSlidingView(){
              return this.slidingView;
        }
}
