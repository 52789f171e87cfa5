/*
 * Runnable that TopOnBidCallback posts to the main thread after a platform-22 ad is shown or fails
 * to show. It reschedules work on that callback's loader.
 */
package ad.waterfall;

public final class DelayedCheckTask implements Runnable {
    // 模式：0 为展示失败后，1 为展示成功后，两者都重新检查
    public final int mode;
    // 所有者 TopOnBidCallback
    public final TopOnBidCallback owner;

    public DelayedCheckTask( TopOnBidCallback topOnBidCallback,  int mode) {
        this.mode = mode;
        this.owner = topOnBidCallback;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TopOnBidCallback topOnBidCallback = this.owner;
        // Mode only records which event posted the task. Every value ends in the same
        // scheduleWork(true) call.
        switch (mode) {
            case 0:
                topOnBidCallback.bidder.scheduleWork(true);
                return;
            default:
                topOnBidCallback.bidder.scheduleWork(true);
                return;
        }
    }
}
