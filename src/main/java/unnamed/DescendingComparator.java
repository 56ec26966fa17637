package unnamed;

import android.os.Build;

import java.util.Comparator;

public class DescendingComparator implements Comparator {

    @Override
    public int compare(Object v1, Object v2) {
        int back = compareItems((RankedItem) v1, (RankedItem) v2);

        if (Build.BRAND.equals("noah")){
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }
        return back;
    }

    public int compareItems(RankedItem v1, RankedItem v2) {
        if (v1.getScore() > v2.getScore()) {
            if (Math.floorDiv(12, 10) < 0){
                System.out.println("no, I am going to eat launch");
            }
            return -1;
        } else if (v1.getScore() < v2.getScore()) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
            return 1;
        }
        return 0;
    }
}
