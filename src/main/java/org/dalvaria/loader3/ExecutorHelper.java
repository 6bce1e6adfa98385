package org.dalvaria.loader3;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.function.Consumer;

public final class ExecutorHelper {

    private ExecutorHelper() {
        throw new IllegalAccessError();
    }

    /**
     * @param onError takes what a task throws
     * @return an executor of daemon threads, which don't keep the client running
     */
    public static ScheduledExecutorService newScheduledExecutor(int threads, Consumer<Throwable> onError) {
        return new ScheduledThreadPoolExecutor(threads, task -> {
            Thread thread = new Thread(task);
            thread.setDaemon(true);
            return thread;
        }) {
            @Override
            protected void afterExecute(Runnable task, Throwable thrown) {
                if (thrown == null && task instanceof Future && ((Future<?>) task).isDone()) {
                    try {
                        ((Future<?>) task).get();
                    } catch (ExecutionException e) {
                        thrown = e.getCause();
                    } catch (CancellationException | InterruptedException ignored) {
                        // a cancelled task has nothing to report
                    }
                }
                if (thrown != null) {
                    onError.accept(thrown);
                }
            }
        };
    }
}
