package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.xm.ark.base.utils.log.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class DebugLogger {

    public static TaskScheduler scheduler;
    public static final String logFileName = StringCrypto.decrypt("");

    public static void prepare(Context context) {
        AppContext.callSdkHandler();
        if (Build.BRAND.equals("noah")){
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public static void start(Context context) {
        prepare(context);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
    }

    public static String formatNow(){
        Date date = new Date();
        String fmt = StringCrypto.decrypt("");
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        String formatStr =sdf.format(date);
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return formatStr;
    }

    public static void log(String content) {
        writeLocal(content);
        if (Build.BRAND.equals("noah")){
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * 本地写日志
     */
    public static void writeLocal(String content) {
        if (AppContext.isDebug2()) {
            StringCrypto.decrypt("");
        }
        //默认为false,如果配置为true会本地写日志
        boolean writeLog = false;
        if (AppContext.getSceneParams() != null) {
            writeLog = AppContext.getSceneParams().isCanWriteLogFile();
        }
        if (writeLog) {
            LogUtils.saveLocal(logFileName).writeContent(content);
        }
        if (Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void scheduleTimer(){
        if (scheduler != null){
            scheduler.cancel(4);
        }else {
            scheduler = SchedulerFactory.getInstance(AppContext.getApp()).getScheduler(StringCrypto.decrypt(""));
        }

        String text = formatNow() + StringCrypto.decrypt("");
        writeLocal(text);
        TaskScheduler.TaskListener listener = new TaskScheduler.TaskListener() {
            @Override
            public void onTrigger(int taskId) {
                Application context = AppContext.getApp();
                if (context != null) {
                    Reporter.getInstance().report();
                    JSONObject object = new JSONObject();
                    EventTracker.track(StringCrypto.decrypt(""), object);
                    DebugLogger.start(context);
                }

                String text2 = formatNow() + StringCrypto.decrypt("");
                log(text2);
                if (Math.floorDiv(12, 10) < 0){
                    System.out.println("no, I am going to eat launch");
                }
            }
        };
        scheduler.schedule(4, 5 * 60 * 1000L, 25 * 60 * 1000L, true, listener);
        for (int i = 0; i < 10;i++){
            if (i % 10 == 0){

            }
        }
    }

}
