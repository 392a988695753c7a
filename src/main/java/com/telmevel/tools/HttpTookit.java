/*
 * Runs blocking HTTP GET and POST calls through Commons HttpClient, so callers must stay off the
 * Android UI thread. Each call can DES-decrypt the response body and returns it as a string, or
 * null when the status is not 200 or an exception occurs. The overloads that take a URL build the
 * method object and hand it to doGetTwo or doPost(PostMethod, ...). Those execute it, release the
 * connection and log the URL, parameters and response in a finally block. POST responses are also
 * parsed as a ResultBean, and code Configure.TWOOONE sends the user to LoginAct. Each call makes
 * its own HttpClient, so calls share no connection state.
 */
package com.telmevel.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.telmevel.bean.ResultBean;
import com.telmevel.my.LoginAct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.params.HttpMethodParams;

/**
 * Http工具类
 * 
 */
public final class HttpTookit {
	private static final String LOG_TAG = "HttpTookit";

	/**
	 * Milliseconds; used for both the connect timeout and the socket read timeout.
	 */
	private static final int OverTime = 20000;

	// 响应数据解密密钥
	private static final String DES_PASSWORD = "CHANGEME";

	/**
	 * 执行Get请求，底层调用.
	 * 
	 * @param get
	 * @param decrypt
	 */
	public static String doGetTwo(GetMethod get, boolean decrypt) {
		HttpClient httpClient = new HttpClient();
		httpClient.getHttpConnectionManager().getParams()
				.setConnectionTimeout(OverTime);
		httpClient.getParams().setSoTimeout(OverTime);// 设置超时时间
		httpClient.getParams().setContentCharset("UTF-8");
		String result = null;
		boolean hasException = false;
		Exception exception = null;
		try {
			httpClient.executeMethod(get);

			// The result stays null unless a status line was read and it is 200; with decrypt, the
			// raw bytes go to Algorithm.DesDecryptByte with the fixed key, otherwise the body is
			// read as text.
			if (get.getStatusLine() != null) {
				if (get.getStatusCode() == HttpStatus.SC_OK) {
					if (decrypt) {
						result = Algorithm.DesDecryptByte(
								get.getResponseBody(), DES_PASSWORD);
					} else {
						Log.i("zhu", "1");
						result = get.getResponseBodyAsString();
					}
				}
			}
		} catch (Exception e) {
			Log.i("zhu", "E: " + e);
			hasException = true;
			exception = e;
		} finally {
			try {
				// Released in finally so the connection is returned whatever happened above; the
				// logging after it reads only state already held by the method object.
				get.releaseConnection();
				Log.i(LOG_TAG,
						"==================== UrlAddress ====================");
				Log.d("", get.getURI() + "");
				Log.i("bh", get.getURI() + "");
				String params = get.getQueryString();
				if ((decrypt) && (params != null) && !params.equals("")) {
					String[] paramsArray = params.split("&");
					HashMap<String, String> map = new HashMap<String, String>();
					String[] keyValue;
					for (String p : paramsArray) {
						keyValue = p.split("=");
						if ((keyValue != null) && (keyValue.length == 2)) {
							map.put(keyValue[0], keyValue[1]);
						}
					}
					Log.e(LOG_TAG,
							"===================== Params ======================");
					Log.i("wj", result);
				}
				Log.i(LOG_TAG,
						"===================== Response =====================");
				// Logs the exception, the body, or the status code and text for a non-200 reply,
				// whichever applies.
				if (hasException) {
					Log.w("", "Get request failed.", exception);
				} else if (result != null) {
					Tools.Log(result);
				} else {
					Log.d("", "Get request failed. "
							+ (get.getStatusLine() != null ? "Error "
									+ get.getStatusCode() + ": "
									+ get.getStatusText()
									: "Read status error."));
				}
			} catch (Exception e) {
				Log.e(LOG_TAG, "Release connection error.", e);
			}
		}
		return result;
	}

	/**
	 * 执行Get请求.
	 * 
	 * @param url
	 * @param decrypt
	 * @return 响应数据
	 */
	public static String doGet(String url, boolean decrypt) {
		GetMethod get = new GetMethod(url);
		// The URL becomes a GetMethod and goes to doGetTwo unchanged.
		return doGetTwo(get, decrypt);
	}

	/**
	 * 执行post请求
	 * 
	 * @param url
	 * @param param
	 * @return 响应数据
	 */
	public static String doPost(String url, Map<String, String> param,
			boolean decrypt, Context context, Context postcontext,
			Part... parts) {
		PostMethod post = new PostMethod(url);
		// A null map sends no form parameters; each entry otherwise becomes one parameter.
		if (param != null) {
			Iterator<Entry<String, String>> iterator = param.entrySet()
					.iterator();
			while (iterator.hasNext()) {
				Entry<String, String> entry = iterator.next();
				post.addParameter(entry.getKey(), entry.getValue());
			}
		}
		// Calling with no parts gives an empty array, so no multipart entity is set.
		if (parts != null && parts.length > 0) {
			MultipartRequestEntity multipartRequestEntity = new MultipartRequestEntity(
					parts, post.getParams());
			post.setRequestEntity(multipartRequestEntity);
		}
		return doPost(post, decrypt, context);
	}

	/**
	 * 执行post请求，底层调用.
	 * 
	 * @param post
	 * @param decrypt
	 */
	public static String doPost(PostMethod post, boolean decrypt,
			Context context) {
		HttpClient httpClient = new HttpClient();
		// Parameters and body are encoded as UTF-8.
		post.getParams().setParameter(HttpMethodParams.HTTP_CONTENT_CHARSET,
				"UTF-8");
		// 设置连接超时
		httpClient.getHttpConnectionManager().getParams()
				.setConnectionTimeout(OverTime);
		// 设置读写超时
		httpClient.getParams().setSoTimeout(OverTime);// 设置超时时间
		String result = null;
		boolean hasException = false;
		Exception exception = null;
		try {
			httpClient.executeMethod(post);
			if (post.getStatusLine() != null) {
				if (post.getStatusCode() == HttpStatus.SC_OK) {
					if (decrypt) {
						byte[] bytes = post.getResponseBody();
						result = Algorithm.DesDecryptByte(
								post.getResponseBody(), DES_PASSWORD);
					} else {
						result = post.getResponseBodyAsString();
					}
					// 账户在其他设备登录时跳转到登录页
					ResultBean bean = Parse.parseResultBean(result);
					if (bean != null) {
						switch (bean.code) {
						case Configure.TWOOONE:
							// context must be an Activity because it is cast and finished here;
							// any exception in this step ends in a null result like the others.
							context.startActivity(new Intent(context,
									LoginAct.class));
							((Activity)context).finish();
							break;						
						default:
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			hasException = true;
			exception = e;
			// Reset so that a failure after the body was read, such as in parsing or the redirect,
			// still returns null.
			result = null;
		} finally {
			try {
				post.releaseConnection();
				Log.i(LOG_TAG,
						"==================== UrlAddress ====================");
				Log.i("bh", post.getURI() + "");
				// Each form parameter is logged by name and value after the request completes.
				if (post.getParameters() != null
						&& post.getParameters().length > 0) {
					Log.i(LOG_TAG,
							"===================== Params ======================");
					for (int i = 0; i < post.getParameters().length; i++) {
						Log.i("bh", post.getParameters()[i].getName() + ": "
								+ post.getParameters()[i].getValue());
					}
				}
				Log.i(LOG_TAG,
						"==================== Response =====================");
				// Same outcome logging as the GET path: exception, body, or status line.
				if (hasException) {
					Log.i("bh", "Get request failed.", exception);
				} else {
					if (result != null) {
						Tools.Log(result);
					} else {
						Log.i("bh", "Get request failed. "
								+ (post.getStatusLine() != null ? "Error "
										+ post.getStatusCode() + ": "
										+ post.getStatusText()
										: "Read status error."));
					}
				}
			} catch (Exception e) {
				Log.i(LOG_TAG, "Release connection error.", e);
			}
		}
		return result;
	}
}
