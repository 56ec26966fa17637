package unnamed;

public class UpBufferTask extends BufferTask {

    public UpBufferTask(TaskConfig config) {
        super(config);
    }

    @Override
    public String getName() {
        return "up";
    }

    @Override
    public long[] createBuffer() {
        return new long[60000];
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long getCapacity() {
        return 60000;
    }

    @Override
    public boolean check() {
        try {
            Tracker tracker = BizManager.tracker;
            BufferMonitor.prepare();
            tracker.track();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
