// Stand-in for the ads SDK's loading stages.
package com.google.android.gms.internal.ads;

public enum ot {
    RENDERER, PRELOADED_LOADER, SERVER_TRANSACTION
}
