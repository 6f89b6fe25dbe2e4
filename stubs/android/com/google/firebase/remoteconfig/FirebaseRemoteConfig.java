// Stand-in for Firebase Remote Config (no version of it is served), with the members the app
// calls. Defaults are read for real from the app's XML defaults file; there is no Remote Config
// server here, so fetch() always fails and the defaults stay the active values.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class FirebaseRemoteConfig {
    private static final String DEFAULT_VALUE_FOR_STRING = "";

    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    /**
     * Unlike Firebase, which keeps one instance per app, each call builds a new one, so defaults
     * set on one are not seen by the next.
     */
    public static FirebaseRemoteConfig getInstance() {
        return new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
    }

    /** Reads a defaults file: entry elements of key and value under defaultsMap. */
    public void setDefaults(int resourceId) {
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String element = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    element = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(element)) key = parser.getText();
                    else if ("value".equals(element)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    element = null;
                    if ("entry".equals(parser.getName())) {
                        if (key != null) read.put(key, value == null ? DEFAULT_VALUE_FOR_STRING : value);
                        key = null;
                        value = null;
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Remote Config defaults can't be read", e);
        }
        defaults.clear();
        defaults.putAll(read);
    }

    public Task<Void> fetch() {
        return Tasks.forException(new IOException("no Remote Config server here"));
    }

    /** Nothing is ever fetched, so there is nothing to activate. */
    public boolean activateFetched() {
        return false;
    }

    public String getString(String key) {
        String value = defaults.get(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }
}
