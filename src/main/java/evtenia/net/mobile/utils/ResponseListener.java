package evtenia.net.mobile.utils;

/**
 * http请求结果处理后的的另外业务逻辑
 * Response Result Listener Interface for Asynchronous Tasks
 */
public interface ResponseListener {
	/**
	 * 失败后处理
	 */
	public abstract void onError();
	
	
	/**
	 * 取消
	 */
	public abstract void onCancel();
	
	
	/**
	 * 最后调用回调返回的结果  
	 *@param result 为返回的结果
	 */
	public abstract void onFinish(final byte[] result);
	
}
