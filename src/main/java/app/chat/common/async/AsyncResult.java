/*
 * Holds the outcome of an operation. A producer may call setResult any number of times before one
 * call to complete or setError ends it. Handlers added with onResult, onError and onComplete run
 * on each matching event. A handler added after an event runs at once with the last result, the
 * error or the completion. Every method is synchronized on the instance, so handlers run while
 * that lock is held.
 */
package app.chat.common.async;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of an operation that completes later. An operation can report several results (the
 * progress of an upload, for example) before it completes or fails; a handler added late still
 * hears the last result and the end.
 */
public class AsyncResult<T> {

    public interface ResultHandler<T> {
        void handleResult(AsyncResult<?> operation, T result);
    }

    public interface ErrorHandler {
        void handleError(AsyncResult<?> operation, Throwable throwable);
    }

    public interface CompletionHandler {
        void handleComplete(AsyncResult<?> operation);
    }

    private final List<ResultHandler<T>> mResultHandlers = new ArrayList<>();
    private final List<ErrorHandler> mErrorHandlers = new ArrayList<>();
    private final List<CompletionHandler> mCompletionHandlers = new ArrayList<>();
    /**
     * Kept apart from mResult so that a null result still counts as delivered and is replayed to
     * handlers added later.
     */
    private boolean mHasResult;
    private T mResult;
    private Throwable mError;
    private boolean mComplete;

    public static <T> AsyncResult<T> create() {
        return new AsyncResult<>();
    }

    public synchronized AsyncResult<T> onResult(ResultHandler<T> handler) {
        mResultHandlers.add(handler);
        if (mHasResult) {
            handler.handleResult(this, mResult);
        }
        return this;
    }

    public synchronized AsyncResult<T> onError(ErrorHandler handler) {
        mErrorHandlers.add(handler);
        if (mError != null) {
            handler.handleError(this, mError);
        }
        return this;
    }

    public synchronized AsyncResult<T> onComplete(CompletionHandler handler) {
        mCompletionHandlers.add(handler);
        if (mComplete) {
            handler.handleComplete(this);
        }
        return this;
    }

    /**
     * Ignored once completed or failed. Otherwise the result is recorded and handlers are called
     * on a copy of the list. A handler that registers another handler during its callback
     * therefore causes no ConcurrentModificationException. The newcomer gets the result once, from
     * onResult's immediate replay.
     */
    public synchronized void setResult(T result) {
        if (isDone()) {
            return;
        }
        mHasResult = true;
        mResult = result;
        for (ResultHandler<T> handler : new ArrayList<>(mResultHandlers)) {
            handler.handleResult(this, result);
        }
    }

    /**
     * A non-null error ends the operation: isDone becomes true and later setResult or complete
     * calls are dropped. A null error leaves isDone false, and no onError handler hears about it
     * later.
     */
    public synchronized void setError(Throwable error) {
        if (isDone()) {
            return;
        }
        mError = error;
        for (ErrorHandler handler : new ArrayList<>(mErrorHandlers)) {
            handler.handleError(this, error);
        }
    }

    public synchronized void complete() {
        if (isDone()) {
            return;
        }
        mComplete = true;
        for (CompletionHandler handler : new ArrayList<>(mCompletionHandlers)) {
            handler.handleComplete(this);
        }
    }

    /**
     * Only completion or a stored error ends the operation; having a result does not.
     */
    public synchronized boolean isDone() {
        return mComplete || mError != null;
    }
}
