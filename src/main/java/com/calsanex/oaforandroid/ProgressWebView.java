/*
 * Configures a WebView once, in its constructor, for loading web pages with JavaScript, zoom
 * gestures without on-screen buttons, DOM and database storage, and an application cache. Cache
 * and database paths point to private app directories, and remote debugging is turned on only for
 * debug builds on KitKat and later.
 */
package com.calsanex.oaforandroid;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class ProgressWebView extends WebView {
    private Context mContext;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@SuppressLint("NewApi")
    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        //支持缩放
		WebSettings webViewSettings=getSettings();
        webViewSettings.setSupportZoom(true);
        //是否显示缩放按钮，默认false
        webViewSettings.setBuiltInZoomControls(false);  
        // setLayerType exists only from Honeycomb, so older devices keep their default layer and
        // skip this call.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
        	setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		//启用支持javascript
		webViewSettings.setJavaScriptEnabled(true);
		webViewSettings.setAppCacheMaxSize(1024*1024*8);
		if (BuildConfig.DEBUG && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			 // 调试版本允许远程调试WebView
		    setWebContentsDebuggingEnabled(true);
		}

		webViewSettings.setDatabaseEnabled(true);
    	webViewSettings.setDomStorageEnabled(true);
    	webViewSettings.setAllowFileAccess(true);
    	webViewSettings.setAppCacheEnabled(true);
    	webViewSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    	webViewSettings.setSavePassword(false);
    	webViewSettings.setSaveFormData(true);
    	
    	// Removing these names means page scripts cannot call objects registered under them, if
    	// any were.
    	removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibilityTraversal");
        removeJavascriptInterface("accessibility");
    	webViewSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    	webViewSettings.setEnableSmoothTransition(true);
    	
    	// getDir creates the private directory when it is absent, so the cache path exists before
    	// it is handed to the settings.
    	String cacheDirPath = mContext.getDir("netCache", Context.MODE_PRIVATE).getAbsolutePath();
    	//打开Cache
    	webViewSettings.setAppCacheEnabled(true);
    	//设置缓存路径
    	webViewSettings.setAppCachePath(cacheDirPath);
    	//最大缓存大小
    	webViewSettings.setAppCacheMaxSize(5*1024*1024);
    	
    	// Database storage enabled above is placed in this private directory.
    	String databasePath = mContext.getDir("databases",Context.MODE_PRIVATE).getPath();
    	webViewSettings.setDatabasePath(databasePath);
    }
}
