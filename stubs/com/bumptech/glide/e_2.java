// Stand-in for the library's future helper: the value of a future that must already be done.
package com.bumptech.glide;

import java.util.concurrent.ExecutionException;

import tasks.PendingResult;

public final class e_2 {
    public static Object k(PendingResult result) throws ExecutionException {
        if (!result.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + result);
        }
        try {
            return result.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
