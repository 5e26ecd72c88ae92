/*
 * Runs doInBackground on whichever thread calls run. It then posts either the result to onSuccess
 * or any thrown Throwable to onFail through TinyTaskExecutor's main-thread Handler, so both
 * callbacks run on the main thread.
 */
package com.ixvatro.video.shopping.manager.queueutils.task;

/**
 * 子类实现Task，重写abstract T doInBackground()、onSuccess()和onFail()
 * 后台执行结果通过主线程Handler回调onSuccess()，出错时回调onFail()
 */

public abstract class Task<T> extends SimpleTask {
    public Task() {

    }

    public Task(Priority priority) {
        super(priority);
    }

    @Override
    public void run() {
        // Catching Throwable rather than Exception sends errors to onFail as well. onSuccess is
        // never posted when doInBackground throws.
        try {
            final T t = doInBackground();
            TinyTaskExecutor.getMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    onSuccess(t);
                }
            });
        } catch (final Throwable throwable) {
            TinyTaskExecutor.getMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    onFail(throwable);
                }
            });
        }
    }

    public abstract T doInBackground();

    public abstract void onSuccess(T result);

    public abstract void onFail(Throwable throwable);
}
