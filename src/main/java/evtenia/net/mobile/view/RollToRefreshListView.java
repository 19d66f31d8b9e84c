/*
 * List with a pull-down header for refreshing and a footer for loading more. The header starts
 * hidden by a negative top padding equal to its measured height; onTouchEvent, active only after
 * setOnRefreshListener, moves it through pull (1), release (0) and refreshing (2) states, with 3
 * meaning hidden, and a release past the threshold calls the refresh callback. The list registers
 * itself as its own scroll listener, forwards scroll events to any listener passed to
 * setOnScrollListener, and asks refreshListener to load more when scrolling stops or flings at the
 * last row. updateFooterState, showLoadFailure and showNetworkError pick footer text from
 * evaluateMode and listType.
 */
package evtenia.net.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import evtenia.net.mobile.R;

/**
 * 自定义listview，完成下拉刷新和上拉加载功能
 * 
 * 
 */

public class RollToRefreshListView extends ListView implements AbsListView.OnScrollListener {
	
		private LinearLayout headView;// 顶部布局文件；
		private ImageView headArrow;// 头部箭头图标
		private TextView headTipsText;// 头部提示文字
		/**
		 * Measured natural header height in px; it both hides the header and sets the pull
		 * threshold.
		 */
		private int headHeight;// 头部布局文件的高度
		private int headWidth;// 头部布局文件的宽度

		private RotateAnimation flipUpAnimation;// 由下往上的动画
		private RotateAnimation flipDownAnimation;// 由上往下的动画
		private LayoutInflater inflater;// 布局装载器对象
		/**
		 * Holds one of the three constants below or the literal 3 for the hidden header; touch
		 * handling also skips state 4.
		 */
		private int headState;// 标记当前头部状态
		private final static int REFRESHING = 2;// 正在刷新...
		private final static int PULL_To_REFRESH = 1;// 下拉可以刷新
		private final static int RELEASE_To_REFRESH = 0;// 释放即刷新
		private int firstVisibleItem;// 当前第一个可见项的索引号
		private int lastVisibleItem;// 当前最后一个可见项的索引号positon
		private boolean isTracking; // 标记是否跟踪用户触摸操作
		/**
		 * Set on entering release state so the arrow is rotated back only once when falling back
		 * to pull state.
		 */
		private boolean needsFlip;
		private int startY; // 标记开始的位置
		
		private RelativeLayout footerView;
		private TextView footerText;// 底部加载字样
		private ImageView footerArrow;// 底部箭头
		private ProgressBar footerProgress;// 底部进度条
		/**
		 * Blocks repeated load-more triggers while a load runs; showLoading sets it and the result
		 * methods clear it.
		 */
		private boolean isLoading = false;// 是否正在加载中
		private boolean evaluateMode = false;

		private int totalItemCount;// 项目总数
		public String listType;// 列表类型
		private int totalCount;// 加载项总数

		/**
		 * Receives forwarded scroll events, since the list's own scroll listener slot holds this
		 * list.
		 */
		private AbsListView.OnScrollListener externalScrollListener;// 外部列表滚动监听器
		/**
		 * Load-more callback fired at the list end; separate from refreshCallback, which the
		 * pull-down header fires.
		 */
		private ActionCallback refreshListener;// 刷新或加载动作回调对象
		private boolean refreshEnabled;// 刷新动作可用标记
		private ActionCallback refreshCallback;
		/**
		 * 手势检测器，配合ListScrollGestureListener使用
		 */
		private GestureDetector gestureDetector;

		// 构造函数
		public RollToRefreshListView(Context context) {
			super(context);
			gestureDetector = new GestureDetector(new ListScrollGestureListener(
					this));
			init(context);
		}

		public RollToRefreshListView(Context context, AttributeSet attrs) {
			// Only this constructor removes the fading edge.
			super(context, attrs);

			// (1)设置手势监听器

			gestureDetector = new GestureDetector(new ListScrollGestureListener(
					this));

			// ------------------------------------

			// (2)设置渐变尺寸长度
			this.setFadingEdgeLength(0);

			init(context);

		}

		public RollToRefreshListView(Context context, AttributeSet attrs,
				int defStyle) {
			super(context, attrs, defStyle);
			gestureDetector = new GestureDetector(new ListScrollGestureListener(
					this));

			init(context);
		}

		/**
		 * 指定可用的刷新回调对象
		 * 
		 * @param callback
		 */
		public final void setOnRefreshListener(ActionCallback callback) {
			this.refreshCallback = callback;

			this.refreshEnabled = true;
		}

		/**
		 * 初始化view组件以及动画设置
		 * 
		 * @param context
		 */
		private void init(Context context) {

			// 设置背景色透明
			this.setCacheColorHint(context.getResources().getColor(
					R.color.transparent));

			inflater = LayoutInflater.from(context);

			this.headView = (LinearLayout) inflater.inflate(R.layout.head, null);
			this.headArrow = (ImageView) this.headView
					.findViewById(R.id.head_arrowImageView);// 找到
			this.headArrow.setMinimumWidth(70);// 设置最小宽度
			this.headArrow.setMinimumHeight(50);// 设置最小高度
			this.headTipsText = (TextView) this.headView
					.findViewById(R.id.head_tipsTextView);// 找到

			View head = this.headView;
			// Defaults used when the inflated header has no layout params: MATCH_PARENT (-1) width
			// and WRAP_CONTENT (-2) height.
			int width = -1;
			int height = -2;

			ViewGroup.LayoutParams lp = head.getLayoutParams();
			if (lp == null) {
				lp = new ViewGroup.LayoutParams(width, height);
			}
			int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, lp.width);
			int lpHeight = lp.height;
			int childHeightSpec;
			// Only a fixed positive height gives an EXACTLY spec; WRAP_CONTENT falls to
			// UNSPECIFIED, so the unattached header reports its natural height.
			if (lpHeight > 0) {
				childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
						MeasureSpec.EXACTLY);
			} else {
				childHeightSpec = MeasureSpec.makeMeasureSpec(0,
						MeasureSpec.UNSPECIFIED);
			}
			head.measure(childWidthSpec, childHeightSpec);// 测量
			this.headHeight = this.headView.getMeasuredHeight();
			this.headWidth = this.headView.getMeasuredWidth();
			// A top padding of minus the height pushes all content above the view, hiding the
			// header without removing it.
			this.headView.setPadding(0, -1 * this.headHeight, 0, 0);
			this.headView.invalidate();
			this.addHeaderView(this.headView, null, false);// null表示无关联数据，false表示头部不可选中

			// 设置往上动画 0f - -180f
			this.flipUpAnimation = new RotateAnimation(0f, -180f,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			this.flipUpAnimation.setInterpolator(new LinearInterpolator());// 匀速插值
			this.flipUpAnimation.setDuration(250);
			// Fill-after keeps the arrow at its end rotation until clearAnimation is called.
			this.flipUpAnimation.setFillAfter(true);
			// 设置往下动画
			this.flipDownAnimation = new RotateAnimation(-180f, 0f,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			this.flipDownAnimation.setInterpolator(new LinearInterpolator());
			this.flipDownAnimation.setDuration(200);
			this.flipDownAnimation.setFillAfter(true);

			this.headState = 3;// 设置当前状态为 隐藏头部
			this.refreshEnabled = false;

			// 初始化底部
			this.footerView = (RelativeLayout) inflater.inflate(
					R.layout.pull_to_refresh_header, this, false);
			this.footerText = (TextView) footerView
					.findViewById(R.id.pull_to_refresh_text);// 底部提示文字
			this.footerArrow = (ImageView) footerView
					.findViewById(R.id.pull_to_refresh_image);
			this.footerProgress = (ProgressBar) footerView
					.findViewById(R.id.pull_to_refresh_progress);
			// 加入到底部
			this.addFooterView(footerView);

			// super is needed because setOnScrollListener is overridden to only store the external
			// listener; this makes the list receive its own scroll events.
			super.setOnScrollListener(this);
		}
		/**
		 * 设置底部加载布局文件
		 * @param id
		 */
		private void setFooterText(int id) {
			// Plain-text footer: arrow and progress bar are both hidden.
			this.footerText.setText(id);
			this.footerArrow.setVisibility(View.GONE);
			this.footerProgress.setVisibility(View.GONE);
		}

		/**
		 * 更新头部布局文件
		 */
		private void updateHeadView() {
			switch (this.headState) {
			case RELEASE_To_REFRESH:// 当前状态为 释放刷新
				this.headArrow.setVisibility(View.VISIBLE);
				this.headTipsText.setVisibility(View.VISIBLE);
				headArrow.clearAnimation();
				headArrow.startAnimation(flipUpAnimation);
				headTipsText.setText("松开即刷新");
				break;

			case PULL_To_REFRESH:// 当前状态为下拉刷新
				headTipsText.setVisibility(View.VISIBLE);
				headArrow.clearAnimation();
				headArrow.setVisibility(View.VISIBLE);
				// 从释放刷新状态回到下拉刷新状态时，箭头需要转回
				// needsFlip表示只执行一次动画操作
				if (this.needsFlip) {
					this.needsFlip = false;
					headArrow.clearAnimation();
					headArrow.startAnimation(flipDownAnimation);
					headTipsText.setText("下拉可以刷新");
				}else{
					headTipsText.setText("下拉可以刷新");
				}
				break;

			case REFRESHING:// 当前状态为 —— 正在刷新...
				// Zero padding holds the header fully visible while refreshing.
				headView.setPadding(0, 0, 0, 0);
				headArrow.clearAnimation();
				headArrow.setVisibility(View.GONE);
				headTipsText.setText("正在刷新...");
				break;

			case 3:// 隐藏头部
				// Restores the hiding padding and the plain arrow image after any rotation.
				headView.setPadding(0, -1 * this.headHeight, 0, 0);
				headArrow.clearAnimation();
				headArrow.setImageResource(R.drawable.arrow);
				headTipsText.setText("下拉即刷新");
				break;

			default:
				break;
			
			}
		}

		/**
		 * 获取底部View
		 * @return
		 */
		public final View getFooterView() {
			return this.footerView;
		}

		/**
		 * 隐藏底部加载更多
		 */
		public final void hideFooterView() {
			this.footerView.setVisibility(View.GONE);
		}

		/**
		 * 设置list item 总个数
		 * 
		 * @param count
		 */
		public final void setTotalCount(int count) {
			this.totalCount = count;
		}

		/**
		 * 设置底部监听动作
		 * 
		 * @param listener
		 */
		public final void setFooterClickListener(OnClickListener listener) {
			this.footerView.setOnClickListener(listener);
		}

		/**
		 * 设置适配器
		 */
		public final void applyAdapter(BaseAdapter newAdapter) {

			super.setAdapter(newAdapter);
		}

		/**
		 * 设置列表类型
		 * 
		 * @param listType
		 */
		public final void setListType(String listType) {
			this.listType = listType;
		}

		/**
		 * 设置刷新监听事件
		 */
		public final void setRefreshListener(ActionCallback listener) {
			this.refreshListener = listener;
		}

		/**
		 * 网络异常
		 */
		public final void showNetworkError() {
			setFooterText(R.string.pull_to_net_error);
			// Also ends loading and hides the header, so a pending pull-down refresh is closed
			// too.
			this.isLoading = false;
			this.headState = 3;
			this.updateHeadView();
		}

		/**
		 * 加载失败
		 */
		public final void showLoadFailure() {
			// evaluateMode takes priority over listType, and an unset or unknown type falls back
			// to the course message; the header state is left unchanged.
			this.isLoading = false;

			// 浏览课程
			if (evaluateMode == true) {
				setFooterText(R.string.pull_to_search_evaluate_failed);

			} else if ("CourseArchives".equals(listType)) {

				setFooterText(R.string.pull_to_search_course_failed);
			} else if ("TrainClass".equals(listType)) {
				setFooterText(R.string.pull_to_search_trainclass_failed);
			} else if ("NoticeList".equals(listType)) {
				setFooterText(R.string.pull_to_search_notice_failed);
			} else if ("CourseList".equals(listType)) {

				setFooterText(R.string.pull_to_search_data_failed);

			} else if ("QuestionList".equals(listType)) {
				setFooterText(R.string.pull_to_search_surveys_failed);
			} else if ("studentList".equals(listType)) {
				setFooterText(R.string.pull_to_search_students_failed);

			} else {
				setFooterText(R.string.pull_to_search_course_failed);
			}

		}

		/**
		 * 显示底部加载布局文件
		 */
		public final void showLoading() {
			this.isLoading = true;
			this.footerText.setText(R.string.pull_to_loading_tap_label);
			this.footerArrow.setVisibility(View.GONE);
			this.footerProgress.setVisibility(View.VISIBLE);
		}

		/**
		 * 更新普通页脚状态
		 */
		public final void updateFooterState() {

			// 更新下拉刷新的状态
			this.headState = 3;
			this.updateHeadView();

			// The adapter returned here wraps the data with the header and footer rows, so count
			// is the number of data items plus 2.
			int count = this.getAdapter().getCount();

			// With totalCount 0 neither later branch matches, because count - 1 is at least 1, so
			// this not-found text stays.
			if (totalCount == 0) {

				// 浏览考评课程
				if (evaluateMode == true) {

					setFooterText(R.string.pull_to_not_find_evaluate);

				} else if ("CourseArchives".equals(listType)) {

					setFooterText(R.string.pull_to_not_find_course);
				} else if ("TrainClass".equals(listType)) {
					setFooterText(R.string.pull_to_not_find_trainclass);
				} else if ("NoticeList".equals(listType)) {
					setFooterText(R.string.pull_to_not_find_notice);
				} else if ("CourseList".equals(listType)) {
					setFooterText(R.string.pull_to_not_find_data);

				} else if ("QuestionList".equals(listType)) {
					setFooterText(R.string.pull_to_not_find_surveys);
				} else if ("studentList".equals(listType)) {

					setFooterText(R.string.pull_to_not_find_students);
				} else {

					setFooterText(R.string.pull_to_not_find_course);
				}
			}
			// Example with totalCount 20: 20 items give count - 1 = 21 and the all-loaded text; 19
			// items give 20 and the load-more text.
			String stest = "total:" + totalCount + "  count:" + count;
			// 总数小于列表项数时，显示已全部加载
			if (totalCount != 0 && totalCount < (count - 1)) {

				// 浏览考评课程
				if (evaluateMode == true) {
					setFooterText(R.string.pull_to_all_evaluate_loaded);

				} else if ("CourseArchives".equals(listType)) {

					setFooterText(R.string.pull_to_all_course_loaded);
				} else if ("TrainClass".equals(listType)) {
					setFooterText(R.string.pull_to_all_trainclass_loaded);
				} else if ("NoticeList".equals(listType)) {
					setFooterText(R.string.pull_to_all_notice_loaded);
				} else if ("CourseList".equals(listType)) {
					setFooterText(R.string.pull_to_all_data_loaded);

				} else if ("QuestionList".equals(listType)) {
					setFooterText(R.string.pull_to_all_surveys_loaded);
				} else if ("studentList".equals(listType)) {

					setFooterText(R.string.pull_to_all_students_loaded);
				} else {
					setFooterText(R.string.pull_to_all_course_loaded);
				}
			} else if ((count - 1) <= totalCount) {
				// 浏览考评课程
				if (evaluateMode == true) {

					setFooterText(R.string.pull_to_load_more_evaluate);

				} else if ("studentList".equals(listType)) {
					setFooterText(R.string.pull_to_load_more_students);
				} else {
					setFooterText(R.string.pull_to_load_more_course);
				}

			}
			this.isLoading = false;
		}
		
		public final void enableEvaluateMode() {
			this.evaluateMode = true;
		}

		/**
		 * 获取当前头部菜单设置状态
		 * 
		 * @return
		 */
		public final int getHeadState() {
			return this.headState;
		}

		@Override
		public ListAdapter getAdapter() {

			return super.getAdapter();
		}

		/**
		 * {@inheritDoc}
		 */
		// 仅当父类拦截时，再由gestureDetector.onTouchEvent(event)的返回值决定是否拦截
		@Override
		public boolean onInterceptTouchEvent(MotionEvent event) {
			boolean result = super.onInterceptTouchEvent(event);
			// Because of short-circuiting, the gesture detector only sees events the list itself
			// would already intercept.
			result = result && gestureDetector.onTouchEvent(event);
			return result;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			this.firstVisibleItem = firstVisibleItem;
			this.lastVisibleItem = this.getLastVisiblePosition();
			// Both positions count header and footer rows, so the end test matches when the footer
			// row is visible.
			this.totalItemCount = totalItemCount;

			if (this.externalScrollListener != null) {
				this.externalScrollListener.onScroll(view, firstVisibleItem,
						visibleItemCount, totalItemCount);
			}
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// Fires load-more when the last row is visible and scrolling has stopped or begun a
			// fling, guarded by isLoading; refreshListener must be set by then.
			if (lastVisibleItem == totalItemCount - 1
					&& ((scrollState == OnScrollListener.SCROLL_STATE_IDLE || scrollState == OnScrollListener.SCROLL_STATE_FLING))) {
				if (!this.isLoading) {
					refreshListener.onTrigger();
				}
			}
			if (this.externalScrollListener != null) {
				this.externalScrollListener.onScrollStateChanged(view,
						scrollState);
			}
		}
		
		// 触发触屏事件
		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// Header pulling is handled only after setOnRefreshListener; the event still reaches
			// the normal list handling below in every case.
			if (refreshEnabled) {
				switch (event.getAction()) {

				case MotionEvent.ACTION_DOWN:// 按下，表示为第一次触屏
					// Tracking starts only when the first row is at the top, either at touch-down
					// or on a later move once the list reaches the top.
					if (this.firstVisibleItem == 0 && !isTracking) {// 记录
						isTracking = true;
						startY = (int) event.getY();
					}
					break;

				case MotionEvent.ACTION_MOVE:// 移动
					int tempY = (int) event.getY();

					if (!isTracking && this.firstVisibleItem == 0) {// 记录
						isTracking = true;
						startY = tempY;
					}

					/*
					 * 下拉列表来刷新 ，显示状态： 下拉可以刷新-> 松开即刷新
					 */
					if ((this.headState != REFRESHING) && isTracking
							&& this.headState != 4) {

						// In release state, pulling back under the threshold returns to pull, and
						// moving to or above the start point hides the header.
						if (this.headState == RELEASE_To_REFRESH) {// 当前状态为
																	// 释放刷新
							setSelection(0);

							// 释放刷新状态——>下拉刷新状态
							/* 移动距离除3的结果 < 头部高度 && 有一定的下拉距离 */
							if (((tempY - startY) / 3 < headHeight)
									&& (tempY - startY) > 0) {
								this.headState = PULL_To_REFRESH;
								this.updateHeadView();

								// 回到或越过起始位置
							} else if (tempY - startY <= 0) {
								this.headState = 3;
								this.updateHeadView();
							}
						}

						// 下拉刷新状态——>释放刷新状态
						if (this.headState == PULL_To_REFRESH) {// 当前状态为下拉刷新
							setSelection(0);

							// Pull distance is divided by 3 so the header trails the finger: with
							// headHeight 60, a 180 px pull gives 60 and switches to release, while
							// 150 px gives 50 and stays in pull.
							if (((tempY - startY) / 3) >= headHeight) {// 达到头部高度以上、切换状态变为释放刷新

								this.headState = RELEASE_To_REFRESH;
								this.needsFlip = true;// 标记需要flip
								this.updateHeadView();

								// 回到或越过起始位置
							} else if (tempY - startY <= 0) {
								this.headState = 3;
								this.updateHeadView();// 更新头部布局文件
							}

						}

						// 头部隐藏时开始下拉，切换为下拉刷新状态
						if (this.headState == 3
								&& ((tempY - startY) > 0)) {
							// A hidden header becomes pull state on any downward move; the release
							// threshold is checked from the next move on.
							this.headState = PULL_To_REFRESH;
							this.updateHeadView();
						}

						// Example with headHeight 60 and a 90 px pull: padding is -60 + 30 = -30,
						// so half the header shows.
						if (this.headState == PULL_To_REFRESH) {// 当前状态为下拉刷新
							/* 初始头部偏移高度 + 移动距离 / 3 */
							this.headView.setPadding(0, -1 * this.headHeight
									+ (tempY - startY) / 3, 0, 0);
						}

						// Past the threshold the header is fully shown and extra pull becomes top
						// space: a 240 px pull gives 80 - 60 = 20.
						if (this.headState == RELEASE_To_REFRESH) {// 当前状态为释放刷新
							/* 移动距离 / 3 - 头部高度 */
							this.headView.setPadding(0,
									(tempY - startY) / 3 - headHeight, 0, 0);
						}

					}
					break;
				case MotionEvent.ACTION_UP:// 松开
					// Release state leads to refreshing and the refresh callback, while a pull
					// that stopped short just hides the header; refreshing lasts until
					// updateFooterState or showNetworkError hides the header again.
					if ((this.headState != REFRESHING) && this.headState != 4) {

						if (this.headState == PULL_To_REFRESH) {// 当前状态为下拉刷新
							this.headState = 3;
							this.updateHeadView();// 更新头部

						}

						// 当前状态为释放刷新
						if (headState == RELEASE_To_REFRESH) {
							this.headState = REFRESHING;// 正在刷新
							this.updateHeadView();
							// 刷新数据
							if (null != this.refreshCallback) {
								this.refreshCallback.onTrigger();
							}
						}
					}
					isTracking = false;
					needsFlip = false;
					break;
				// Cancel never refreshes; it only hides a partly pulled header.
				case MotionEvent.ACTION_CANCEL:
					if (this.headState == PULL_To_REFRESH
							|| this.headState == RELEASE_To_REFRESH) {
						this.headState = 3;
						this.updateHeadView();
					}
					isTracking = false;
					needsFlip = false;
					break;
				}

			}
			return super.onTouchEvent(event);
		}

		@Override
		public void setOnScrollListener(OnScrollListener listener) {
			// Does not pass to super, so the list stays its own scroll listener and only forwards
			// events to this one.
			this.externalScrollListener = listener;
		}

	}
