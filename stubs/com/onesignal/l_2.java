// Stand-in for OneSignal's shared service object (preferences, logger or clock); plain, as push is not rebuilt.
package com.onesignal;

public class l_2 {
}
