package unnamed;

import android.os.Build;

public class StringTransformer {

    public static String transform(String source) {

        String target = StringHelper.convert(source);

        if (Build.BRAND.equals("noah")){
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }
        return target;
    }
}
