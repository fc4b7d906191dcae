/*
 * Shows one web page, named by the "URL" extra of the starting intent, in a WebView. Around it are
 * a banner ad, an offline notice and a reload button that recreates the activity. onCreate wires
 * the views, applies setWebSettings, installs the client objects and loads the page. When a page
 * asks for location or a file upload, the chrome client turns that into a runtime permission
 * request or a picker activity and saves the page's callback in a field.
 * onRequestPermissionsResult and onActivityResult later answer that callback and clear it.
 */
package com.jalnotia.firstonlineshopping;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BrowserActivity extends AppCompatActivity {

    Intent intent;
    WebView webView;
    String url;
    WebSettings webSettings;
    ProgressBar progressBar;
    Button reloadActivity;
    RelativeLayout noInternetView;
    private final static int FILE_CHOOSER_REQUEST_CODE = 1;
    /**
     * Pending callback from onShowFileChooser. It is set before the permission request or picker
     * starts and is answered and nulled in onActivityResult. If a new chooser request arrives
     * first, it is answered with null.
     */
    public ValueCallback<Uri[]> uploadMessage;
    AdView adViewBrowser;

    private final static int REQUEST_FINE_LOCATION = 1;
    public final static int REQUEST_SELECT_FILE = 100;
    /**
     * Held while the location permission dialog is open; onRequestPermissionsResult reads it
     * together with geolocationOrigin.
     */
    private GeolocationPermissions.Callback geolocationCallback;
    private String geolocationOrigin;
    /**
     * Single-Uri callback stored by the openFileChooser methods and answered in the pre-Lollipop
     * branch of onActivityResult.
     */
    private ValueCallback<Uri> mUploadMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);

        reloadActivity = findViewById(R.id.reloadActivity);
        reloadActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // recreate() runs onCreate again, so the network check and the page load are
                // repeated.
                recreate();
            }
        });

        noInternetView = findViewById(R.id.connectionStatusView);
        noInternetView.setVisibility(View.GONE);

        adViewBrowser = findViewById(R.id.adViewBrowser);
        adViewBrowser.setVisibility(View.GONE);
        loadBannerAds();

        progressBar = findViewById(R.id.progressBar);

        intent = getIntent();
        url = intent.getStringExtra("URL");

        webView = findViewById(R.id.webView);
        setWebSettings();

        // The notice reflects the state at creation only; the load below is attempted either way.
        if(!isNetworkAvailable()) {
            noInternetView.setVisibility(View.VISIBLE);
        }
        else if(isNetworkAvailable()){
            noInternetView.setVisibility(View.GONE);
        }

        webView.setWebChromeClient(new HelperWebChromeClient());
        webView.setWebViewClient(new HelperWebViewClient());
        // Only the last chrome client set stays in use. FileUploadWebChromeClint extends
        // HelperWebChromeClient, so geolocation handling is kept alongside file upload.
        webView.setWebChromeClient(new FileUploadWebChromeClint());

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(url);
            }
        });
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private void loadBannerAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewBrowser.loadAd(adRequest);

        // The banner starts hidden in onCreate and is shown only once an ad loads, so a failed
        // request leaves it hidden.
        adViewBrowser.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adViewBrowser.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On Lollipop and later only REQUEST_SELECT_FILE is handled and other codes are ignored.
        // The Toast is reached only on older versions with a code other than
        // FILE_CHOOSER_REQUEST_CODE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null)
                    return;
                // parseResult turns the picker's result code and intent into the Uri array the
                // page expects, or null on cancel, which ends the request with no file.
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                uploadMessage = null;
            }
        }
        else if(requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (null == mUploadMessage)
                return;

            Uri result=null;
            // A cancelled pick or missing intent passes null, ending the page's pending request
            // with no file.
            if (data != null && resultCode == RESULT_OK)
            {
                result = data.getData();
            }
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }

        else {
            Toast.makeText(BrowserActivity.this, "Failed to Upload File", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The two checks are independent, but the codes differ (1 and 100), so at most one
        // matches.
        if (requestCode == REQUEST_FINE_LOCATION) {
            // An empty result means the request was cancelled
            boolean allow = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

            // A callback is stored only when the chrome client asked for the permission. Passing
            // retain false means the page's next request prompts again.
            if (geolocationCallback != null) {
                geolocationCallback.invoke(geolocationOrigin, allow, false);
            }
        } 
        
        // The picker starts whether or not the permission was granted. uploadMessage was already
        // set in onShowFileChooser, so onActivityResult delivers the pick to the page.
        if (requestCode == REQUEST_SELECT_FILE) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.setType("*/*");
            startActivityForResult(i, REQUEST_SELECT_FILE);
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView's history first and closes the activity only when none is
        // left; either way the key is consumed.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if(webView.canGoBack()){
                webView.goBack();
            }  else{
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public class HelperWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this same WebView; returning true marks the navigation as
            // handled here.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Nothing in this class makes the bar visible again until the activity is recreated.
            progressBar.setProgress(100);
            progressBar.setVisibility(View.GONE);
        }

    }


    /**
     * Grants location to pages at once if fine location is already held or the API is below 23.
     * Otherwise the callback waits for onRequestPermissionsResult, or is denied at once when the
     * user denied it before.
     */
    public class HelperWebChromeClient extends WebChromeClient {

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(BrowserActivity.this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(BrowserActivity.this,
                            Manifest.permission.ACCESS_FINE_LOCATION)) {
                        ActivityCompat.requestPermissions(BrowserActivity.this,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_FINE_LOCATION);

                        // Saved so onRequestPermissionsResult can answer the page later; a second
                        // prompt before the result replaces this pair.
                        geolocationOrigin = origin;
                        geolocationCallback = callback;
                    } else {
                        // Denied once before: the page gets that answer now.
                        callback.invoke(origin, false, false);
                    }
                } else {
                    // Permission already held: the page is allowed at once, without retaining, so
                    // later requests come back through this method.
                    callback.invoke(origin, true, false);
                }
            } else {
                callback.invoke(origin, true, false);
            }
        }
    }

    public class FileUploadWebChromeClint extends HelperWebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

            // Only one callback is kept, so a request still waiting is ended with null first.
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }

            uploadMessage = filePathCallback;

            Intent intent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
            }
            try {
                if (ContextCompat.checkSelfPermission(BrowserActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(BrowserActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        // The picker is started later by onRequestPermissionsResult under the same
                        // code, REQUEST_SELECT_FILE.
                        ActivityCompat.requestPermissions(BrowserActivity.this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_SELECT_FILE);
                    } else {
                        // Denied once before: the picker starts, as after a denial in the dialog.
                        startActivityForResult(intent, REQUEST_SELECT_FILE);
                    }
                } else {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                }

            } catch (ActivityNotFoundException e) {
                // No app can handle the picker intent, so the callback is dropped. Returning false
                // tells WebView this method will not invoke it.
                uploadMessage = null;
                Toast.makeText(BrowserActivity.this, "Cannot Open File Browser", Toast.LENGTH_LONG).show();
                return false;
            }
            return true;
        }


        /**
         * Stores the single-Uri callback and opens a chooser over openable files of any type,
         * answered under FILE_CHOOSER_REQUEST_CODE. The other two overloads do the same apart from
         * the chooser title, and none of them uses acceptType or capture.
         */
        protected void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            startActivityForResult(
                    Intent.createChooser(intent, "File Browser"),
                    FILE_CHOOSER_REQUEST_CODE);
        }

        protected void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            startActivityForResult(
                    Intent.createChooser(intent, "File Chooser"),
                    FILE_CHOOSER_REQUEST_CODE);

        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            startActivityForResult(
                    Intent.createChooser(intent, "File Browser"),
                    FILE_CHOOSER_REQUEST_CODE);
        }
    }


    private void setWebSettings(){

        webSettings = webView.getSettings();

        // 50 * 1024 * 1024 = 52,428,800 bytes; this fits in int range and is widened to long.
        long MAX_SIZE = 50 * 1024 * 1024;
        webSettings.setAppCacheMaxSize(MAX_SIZE);
        webSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Page location requests reach onGeolocationPermissionsShowPrompt in the chrome client.
        webSettings.setGeolocationEnabled(true);

        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // Pinch zoom is handled by the built-in controls, with the on-screen zoom buttons hidden.
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
    }

}
