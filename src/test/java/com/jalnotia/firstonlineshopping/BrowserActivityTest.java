/*
 * Drives BrowserActivity under Robolectric, started each time with the URL extra, and checks it
 * through the shadows of its WebView and of the activity. The checks cover page loading and link
 * handling, the offline panel and its retry, back navigation, and the file-chooser and geolocation
 * callbacks with their permission requests. The FileChooserParams shadow is registered for the
 * whole class so that a picker's result can become the Uri array the page callback receives.
 */
package com.jalnotia.firstonlineshopping;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFileChooserParams.class)
public class BrowserActivityTest {

    private static final String URL = "https://www.flipkart.com/";
    private static final String LINK = "https://www.flipkart.com/offers";

    /**
     * Shadow of the application, through which tests set which permissions count as granted or
     * denied.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    private static ActivityController<BrowserActivity> start() {
        Context context = RuntimeEnvironment.getApplication();
        // setup() runs the activity up to resumed, so the URL extra has already been loaded when a
        // test begins.
        return Robolectric.buildActivity(BrowserActivity.class,
                new Intent(context, BrowserActivity.class).putExtra("URL", URL)).setup();
    }

    private static void answer(Activity activity, int grant) {
        // Replays the last recorded permission request with a single grant value, so it fits only
        // single-permission requests; Robolectric never answers a request by itself.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{grant});
    }

    @Test
    public void loadsTheUrlAndKeepsLinksInTheView() {
        BrowserActivity activity = start().get();
        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView page = shadowOf(webView);
        assertEquals(URL, page.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        View progressBar = activity.findViewById(R.id.progressBar);
        // Still shown because no page-finished callback has run yet.
        assertEquals(View.VISIBLE, progressBar.getVisibility());

        // Fires the client's start and finish callbacks as a successful load would.
        page.performSuccessfulPageLoadClientCallbacks();
        // True means the activity handled the link itself, and the next check shows it loaded the
        // link into the same view.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(webView, LINK));
        assertEquals(LINK, page.getLastLoadedUrl());
        // Runs what was posted to the main thread before the visibility checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, progressBar.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.adViewBrowser).getVisibility());
    }

    @Test
    public void offlineViewShowsUntilRetryFindsTheNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved before being cleared so the retry can put the same network back.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network is what makes the activity see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<BrowserActivity> controller = start();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.connectionStatusView).getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        controller.get().findViewById(R.id.reloadActivity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, controller.get().findViewById(R.id.connectionStatusView).getVisibility());
        assertEquals(URL, shadowOf((WebView) controller.get().findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void backStepsThroughHistoryThenCloses() {
        BrowserActivity activity = start().get();
        WebView webView = activity.findViewById(R.id.webView);
        // The host keeps no history of its own: the two pages visited are put in it.
        shadowOf(webView).pushEntryToHistory(URL);
        shadowOf(webView).pushEntryToHistory(LINK);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // With two history entries the view can go back, so the key is consumed and goBack runs
        // once while the activity stays open.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // The previous back left one entry, so this back finishes the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fileUploadAsksForStorageThenAnswersThePageOnce() {
        // Denied at start, so the first chooser must ask for storage before any picker opens.
        app.denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        BrowserActivity activity = start().get();
        WebView webView = activity.findViewById(R.id.webView);
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        ShadowActivity screen = shadowOf(activity);
        List<Uri[]> answers = new ArrayList<>();

        // Each Uri array or null handed to the page lands in answers; true is the chooser taking
        // the request.
        assertTrue(chrome.onShowFileChooser(webView, answers::add, null));
        assertEquals(BrowserActivity.REQUEST_SELECT_FILE, screen.getLastRequestedPermission().requestCode);
        screen.getNextStartedActivity(); // the permission dialog
        // Granted in the shadow before the reply, so later checks also find the permission held.
        app.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        answer(activity, PackageManager.PERMISSION_GRANTED);
        Intent picker = screen.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Uri file = Uri.parse("content://files/1");
        // The result passes through the FileChooserParams shadow, which turns it into a one-Uri
        // array.
        screen.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(1, answers.size());
        assertArrayEquals(new Uri[]{file}, answers.get(0));

        // With the permission held the picker starts at once; a second chooser answers the first.
        chrome.onShowFileChooser(webView, answers::add, null);
        picker = screen.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        chrome.onShowFileChooser(webView, answers::add, null);
        // The displaced first callback was given null, not an empty array.
        assertNull(answers.get(1));
        // A cancelled picker reaches the page as null through the shadow's parseResult.
        screen.receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertNull(answers.get(2));
        assertEquals(3, answers.size());

        // Denied once before: the picker starts without a dialog and answers the page.
        screen.getNextStartedActivity(); // the third chooser's picker
        // A denial together with the rationale flag set true is the state the activity reads as an
        // earlier refusal.
        app.denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(activity.getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        chrome.onShowFileChooser(webView, answers::add, null);
        // No permission reply is given: the next started activity is already the picker.
        screen.receiveResult(screen.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, answers.get(3));
    }

    @Test
    public void locationIsGrantedWhenHeldElseAsked() {
        // Held from the start, so the first prompt is answered at once with allow.
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        BrowserActivity activity = start().get();
        WebChromeClient chrome = shadowOf((WebView) activity.findViewById(R.id.webView)).getWebChromeClient();
        List<Boolean> answers = new ArrayList<>();

        chrome.onGeolocationPermissionsShowPrompt(URL, (origin, allow, retain) -> answers.add(allow));
        assertEquals(List.of(true), answers);

        app.denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        chrome.onGeolocationPermissionsShowPrompt(URL, (origin, allow, retain) -> answers.add(allow));
        // Not held now: the page stays unanswered until the request gets a reply.
        assertEquals(1, answers.size());
        // The denial reaches the page as false.
        answer(activity, PackageManager.PERMISSION_DENIED);
        assertEquals(List.of(true, false), answers);

        // Denied once before: the page is answered at once.
        shadowOf(activity.getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        chrome.onGeolocationPermissionsShowPrompt(URL, (origin, allow, retain) -> answers.add(allow));
        assertEquals(List.of(true, false, false), answers);
    }
}
