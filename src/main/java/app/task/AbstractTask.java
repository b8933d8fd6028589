/*
 * Base for runnable tasks with a fixed 500 ms delay and start and end timestamps.
 */
package app.task;

public abstract class AbstractTask
{
    public abstract void run();

    public final long delayMillis;
    public long startTime;
    public long endTime;

    public AbstractTask()
    {
        delayMillis = 500;
    }
}
