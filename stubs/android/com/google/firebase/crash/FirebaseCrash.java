// Stand-in for Firebase Crash (no version of it is served): there is no crash server here, so
// nothing is collected.
package com.google.firebase.crash;

public final class FirebaseCrash {
    private FirebaseCrash() {
    }

    public static void setCrashCollectionEnabled(boolean enabled) {
    }
}
