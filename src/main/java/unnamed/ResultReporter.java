package unnamed;

import android.content.Context;

public class ResultReporter {

    public final ResultCallback callback;
    public boolean returned;

    public ResultReporter(Context context, ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * 任务正常完成
     */
    public void complete() {
        if (tryMarkReturned()) {
            callback.onComplete();
        }
    }


    /**
     * 任务出错完成
     *
     * @param error 错误信息
     */
    public void completeWith(String error) {
        if (tryMarkReturned()) {
            callback.onError(error);
        }
    }

    /**
     * 标记任务结束
     *
     * @return 是否可以返回
     */
    public final boolean tryMarkReturned() {
        if (returned) {
            GameLogger.log("H5GameSdk", "您已经返回过结果，不能再次返回！");
            return false;
        }

        returned = true;
        return true;
    }
}
