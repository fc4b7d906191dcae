/*
 * Registered through @Config on BrowserActivityTest, so Robolectric routes calls to the static
 * FileChooserParams.parseResult here and a picker result reaches the page's callback as at most
 * one Uri.
 */
package com.jalnotia.firstonlineshopping;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the part of the host's WebView provider that parses a picker's result, which
 * Robolectric lacks: null for a cancel or no file, else the chosen file.
 */
@Implements(WebChromeClient.FileChooserParams.class)
public class ShadowFileChooserParams {

    @Implementation
    protected static Uri[] parseResult(int resultCode, Intent data) {
        // Any code other than OK, such as a cancel, gives null even when data carries a file.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return null;
        }
        return new Uri[]{data.getData()};
    }
}
