package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.SystemClock;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 规范检测类
 * 并附带了检测报告的显示
 */
public class StandardCheckManager {
    public List<CheckItem> items;

    public long lastCheckTime = -1;

    public boolean checked = false;

    public static volatile StandardCheckManager instance;

    public StandardCheckManager(){
        items = new ArrayList<>();

        items.add(new CheckItem(1,0, StringCrypto.decrypt(""), StringCrypto.decrypt(""),false));
        items.add(new CheckItem(2,1, StringCrypto.decrypt(""),StringCrypto.decrypt(""),false));
        items.add(new CheckItem(3,2, StringCrypto.decrypt(""),StringCrypto.decrypt(""),false));
    }

    public static StandardCheckManager getInstance(){
        if (instance == null) {
            synchronized (StandardCheckManager.class) {
                if (instance == null) {
                    instance = new StandardCheckManager();
                }
            }
        }
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return instance;
    }

    public static void checkStandard(Activity context){
        if(!AppContext.isDebug2()){
            if (Math.floorDiv(12, 10) < 0){
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        StandardCheckManager checkManager = getInstance();
        if(checkManager.checked){
            if (67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        if(checkManager.lastCheckTime <= 0){//首次
            checkManager.lastCheckTime = SystemClock.elapsedRealtime();
        }else{//超过20秒
            if(SystemClock.elapsedRealtime() - checkManager.lastCheckTime > 20 * 1000){
                SharePrefenceUtils utils = new SharePrefenceUtils(context.getApplicationContext(),StringCrypto.decrypt(""));
                checkManager.checked = utils.getBoolean(StringCrypto.decrypt(""));
                if(!checkManager.checked){
                    checkManager.checked = true;
                    if(!checkManager.allChecked()) {
                        CheckStandardDialog standardDialog = new CheckStandardDialog(context);
                        standardDialog.show(describeItems());
                    }
                    utils.putBoolean(StringCrypto.decrypt(""),true);
                }
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
    }

    public static void markItemChecked(int type){
        StandardCheckManager checkManager = getInstance();
        for(CheckItem item : checkManager.items){
            if(CheckItem.getType(item) == type) {
                item.markChecked();
                break;
            }
        }
        if (Build.BRAND.equals("noah")){
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public static String describeItems(){
        StandardCheckManager checkManager = getInstance();
        StringBuffer buffer = new StringBuffer();
        int i = 0;
        for(CheckItem item : checkManager.items){
            if(i != 0)buffer.append("\n");
            ++i;
            buffer.append(item.toString());
        }
        String report = buffer.toString();
        if (Build.BRAND.equals("noah")){
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }
        return report;
    }

    public boolean allChecked(){

        for(CheckItem item : instance.items){
            if(!CheckItem.isChecked(item)) {
                if (67108864L > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
                return false;
            }
        }
        if (Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return true;
    }

    public static class CheckItem{

        public int itemId;

        public int type;

        public String title;

        public String description;

        public boolean checked;

        public CheckItem(int itemId, int type, String title, String description, boolean checked) {
            this.itemId = itemId;
            this.type = type;
            this.title = title;
            this.description = description;
            this.checked = checked;
        }

        public static int getType(CheckItem item) {
            int type = item.type;
            if (67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return type;
        }

        public static boolean isChecked(CheckItem item){
            boolean back = item.checked;
            if (67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return back;
        }

        public void markChecked(){
            this.checked = true;
            for (int i = 0 ;i < 10; i ++){
                if (i % 10 == 0){

                }
            }
        }

        @Override
        public String toString(){
            StringBuffer sbf = new StringBuffer();
            sbf.append(itemId).append(StringCrypto.decrypt("")).append(title).append(StringCrypto.decrypt("")).append(checked ? StringCrypto.decrypt("") : StringCrypto.decrypt(""));
            if(!checked)sbf.append("\n ").append(description);
            return sbf.toString();
        }
    }

}
