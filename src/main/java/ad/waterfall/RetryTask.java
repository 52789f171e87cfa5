/*
 * Posted to the main thread by LoadCallback after a show or a failed show. Both kinds call
 * scheduleLoad(true) on the callback's loader, so kind only records which event queued it.
 */
package ad.waterfall;

public final class RetryTask implements Runnable {
    public final int kind;
    public final LoadCallback owner;

    public RetryTask(LoadCallback owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        LoadCallback owner = this.owner;
        switch (kind) {
            case 0:{
                BaseWaterfallLoader manager = owner.manager;
                manager.scheduleLoad(true);
                return;
            }
            default:{
                BaseWaterfallLoader manager2 = owner.manager;
                manager2.scheduleLoad(true);
            }
        }
    }
}
