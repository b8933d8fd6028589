/*
 * Single-method callback with no arguments and no result, used for deferred work.
 */
package callback;

/**
 * A block of work run later, by a delayed runnable or Interval.
 */
public interface BlockAction {
    void invoke();
}
