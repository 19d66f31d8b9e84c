/*
 * Shows one notice as an HTML page in a WebView. The request goes out from onCreate itself, with
 * no separate reload method or refresh button. onCreate reads the type and id extras and sends
 * nothing when either is zero. Otherwise it posts a CourseStatusRequest to the notice-detail
 * endpoint via HttpTask, with this activity as the listener. onFinish parses the DetailResponse,
 * copies the NoticeItem into detail, and loads a page built from those fields with an
 * image-shrinking script. onError and onCancel only show the failure toast.
 */
package evtenia.net.mobile.activity.main.notice;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.record.RecordInfo;
import evtenia.net.mobile.proto.request.CourseStatusRequestBuilder;
import evtenia.net.mobile.proto.request.CourseStatusRequest;
import evtenia.net.course.proto.DetailResponse;
import evtenia.net.course.proto.NoticeItem;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ResponseListener;

public class NoticeDetailWebActivity extends BaseActivity implements ResponseListener{
	
	private WebView webView;
	private Button returnButton;
	/**
	 * MIME type and charset passed with the generated HTML to loadDataWithBaseURL.
	 */
	final String mimeType = "text/html";
	final String encoding = "utf-8";
    public boolean ready = true;
    /**
     * Set when the request starts; cleared in onFinish or when request setup throws.
     */
    public boolean loading = false;
    /**
     * The single request made by onCreate; this class never replaces it.
     */
    private HttpTask task = null;
    /**
     * Zero when the intent has no "id" extra; onCreate then sends no request.
     */
    Long id;
    RecordInfo detail;
    /**
     * Sent as the request value and selects the header rows. 1 adds a source line; 2 adds
     * category, source and publisher lines.
     */
    int type;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notice_ditail_webview);
		type = getIntent().getIntExtra("type", 0);
		id = getIntent().getLongExtra("id", 0);
		webView = (WebView) findViewById(R.id.notice_webview);
		returnButton = (Button) findViewById(R.id.notice_web_return_btn);
		returnButton.setOnClickListener(new NoticeDetailWebCloseListener(this));
		// Both extras must be non-zero. An intent with an id but no type reads type 0, shows the
		// toast, and returns before any request, leaving the page blank.
		if (type == 0 || id == 0) {
			Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
			return;
		}
		// Local copies of the fields feed the request builder.
		int noticeType = type;
        Long noticeId = id;
        try {
            loading = true;
            CourseStatusRequestBuilder builder = CourseStatusRequest.newBuilder();
            builder.setCourseId(noticeId);
            builder.setValue(noticeType);
            CourseStatusRequest request = builder.build();
            task = new HttpTask(ApiConfig.noticeDetailUrl, null);
            task.setBody(request.toByteArray());
            task.setListener(this);
            // Asynchronous; the outcome comes back through onFinish, onError or onCancel on this
            // activity.
            task.startAsync(this);
        } catch (Exception ex) {
            // Setup failures only clear loading; no toast is shown on this path.
            loading = false;
        }
	}


	@Override
	public void onFinish(byte[] data) {
		// Unlike the refresh-capable detail screen, no dialogs are dismissed here, only the
		// loading flag.
		loading = false;
		if (data != null) {
	        try { 
	        	DetailResponse response = DetailResponse.parseFrom(data);
	        	ResultHeader header = response.getHeader();
	        	// Only flag 1 produces a page; other flags leave the WebView unchanged.
	        	if (header.getFlag() == 1) {
	        		NoticeItem item = response.getNews();
	        		if (item != null) {
	        		// detail holds the copied fields that the HTML below reads.
	        		detail = new RecordInfo();
	        		detail.setId(item.getId());
	        		detail.setName(item.getName());
	        		detail.setCourseTitle(item.getCourseTitle());
	        		detail.setStartTime(item.getStartTime());
	        		detail.setEndTime(item.getEndTime());
	        		detail.setLocation(item.getLocation());
	        		detail.setTeacher(item.getTeacher());
	        		detail.setScore(item.getScore());
	        		detail.setRemark(item.getRemark());
	        		detail.setCode(item.getCode());
                    // Pixels are converted to dp with rounding and 16 dp is subtracted. For
                    // example, 720 px at density 2.0 gives 360.5, which becomes 360 and then 344,
                    // the widest an image may be.
                    int width = this.getWindowManager().getDefaultDisplay().getWidth();
                    float density = this.getResources().getDisplayMetrics().density;
                    int dpWidth = (int) (width / density + 0.5F);
                    dpWidth = dpWidth - 16;
                    // On body load, setImageAutoWith sends each img to AutoResizeImage with
                    // maxWidth = dpWidth and maxHeight 0, so only overly wide images shrink,
                    // keeping their aspect. A 516x300 image with a max of 344 gets ratio 2/3 and
                    // becomes 344x200. refreshImg re-assigns matching image sources and resizes
                    // them the same way. The title is shown at 18pt and the start time below it,
                    // both escaped.
                    String htmlData = "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">"
                            +"<html>"
                            +" <head>"
                                +"<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=3\">"
                                +"<script type=\"text/javascript\">"
                                +"function refreshImg(name){"
                                    +" var images=document.getElementsByTagName(\"img\"); "
                                    +" if(images!=null&&images.length>0){"
                                       +" for(var i=0;i<images.length;i++){"
                                       +"if(images[i].src.indexOf(name)>-1){"
                                       +" images[i].src=images[i].src;"
                                       +"AutoResizeImage("+dpWidth+",0,images[i]); "
                                       +"} "
                                      +"}"
                                    +"}"
                                 +"}"
                                 +"function setImageAutoWith(){ "
                                 +" var images=document.getElementsByTagName(\"img\"); "
                                 +" if(images!=null&&images.length>0){"
                                 +" for(var i=0;i<images.length;i++){"
                                +" AutoResizeImage("+dpWidth+",0,images[i]); "
                                +"}"
                                +" }"
                                 +"}"
                                 +"function AutoResizeImage(maxWidth,maxHeight,objImg){"
                                 +" var img = new Image();"
                                 +" img = objImg;"
                                 +" var hRatio;"
                                 +" var wRatio;"
                                 +"var Ratio = 1;"
                                 +" var w = img.width;"
                                 +" var h = img.height;"
                                 +" wRatio = maxWidth / w;"
                                 +" hRatio = maxHeight / h;"
                                 +" if (maxWidth ==0 && maxHeight==0){"
                                 +"Ratio = 1;"
                                 +" }else if (maxWidth==0){"
                                 +" if (hRatio<1) Ratio = hRatio; "
                                 +"}else if (maxHeight==0){"
                                 +" if (wRatio<1) Ratio = wRatio;"
                                 +"}else if (wRatio<1 || hRatio<1){"
                                 +" Ratio = (wRatio<=hRatio?wRatio:hRatio); "
                                 +"}"
                                 +" if (Ratio<1){"
                                 +" w = w * Ratio;"
                                 +" h = h * Ratio;"
                                  +" }"
                                  +"  objImg.height = h;"
                                  +" objImg.width = w;"
                                 +" }"
                                 +"</script>"
                                 +"</head>"
                                 +"<body style=\"background-color:F9F9F9\" onload=\"setImageAutoWith()\">"
                                 +"<div><p><strong> <span style=\"line-height:1;font-size:18pt;\">"+escapeText(detail.getCourseTitle())+"</span></strong><p/></div>"
                                 +" <div><span style=\"line-height:1;color:#999999;font-size:11pt;\">" +escapeText(detail.getStartTime())+"</span></div>";
	              		// Teacher is shown as the source for type 1. Type 2 also shows remark as
	              		// category and score as publisher, and other types add nothing.
	              		if(type == 1){ 
	              			htmlData += "<div><span>来源：</span><span style=\"line-height:0.5;color:#1FAC11;font-size:11pt;\">"+escapeText(detail.getTeacher())+"</span><div><br/>";
	                    }else if(type == 2){
	                        htmlData += "<div><span>类别："+escapeText(detail.getRemark())+"</span>";
	                        htmlData += "<div><span>来源：</span><span style=\"line-height:0.5;color:#1FAC11;font-size:11pt;\">"+escapeText(detail.getTeacher())+"</span><div>";
	                        htmlData += "<div><span>发布人："+escapeText(detail.getScore())+"</span><br/>";
	                    }
	                    // The notice body from name is inserted as markup, not escaped, so its
	                    // HTML renders.
	                    htmlData += detail.getName();
	                    // An attachment row appears only for a non-empty location. It numbers the
	                    // file as "1.", and the link is a fixed host followed by the escaped
	                    // endTime.
	                    if(!("".equals(detail.getLocation()))){
	                        htmlData += "<div><span style=\"line-height:1;color:#999999;font-size:11pt;\">" + "附件：" + "</span></div><div><span style=\"line-height:1;color:#999999;font-size:11pt;\">"+1+"."+ escapeText(detail.getLocation()) +"</span><a href=\"http://203.0.113.10/"+escapeText(detail.getEndTime())+"\"><img src=\"file:///android_asset/arrow.png\" /></a></div>"; 	
	                    }
	                    htmlData += "<body><html>";                        
	                    // A null base URL is passed, so the page loads with no base address.
	                    webView.loadDataWithBaseURL(null, htmlData, mimeType, encoding, null);
	        		}
	        	}else if (header.getFlag() == 0) {
	        		
	        	}
			}catch (Exception ex) {
				// Exceptions while parsing or building the page are printed and reported with the
				// failure toast.
				ex.printStackTrace();
				Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * null becomes the text "null", then htmlEncode escapes the HTML-special characters.
	 */
	private static String escapeText(Object value) {
		return TextUtils.htmlEncode(String.valueOf(value));
	}

	/**
	 * Shows the failure toast only; the page and loading flag are left as they are.
	 */
	@Override
	public void onError() {
		Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Cancellation shows the same toast as an error.
	 */
	@Override
	public void onCancel() {
		Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
	}

}
