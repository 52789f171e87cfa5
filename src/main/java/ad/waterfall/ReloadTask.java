package ad.waterfall;

/**
 * 重新调度加载流程
 */
public final class ReloadTask implements Runnable {
    public final AdEventCallback owner;
    public final int type;

    /**
     * The caller passes 0 after a show failure and 1 after a show. Both types call
     * runLoad(true).
     */
    public ReloadTask(AdEventCallback owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                owner.loader.runLoad(true);
                break;
            default:
                owner.loader.runLoad(true);
                break;
        }
    }
}
