package sdkserver;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stand-in's coin account of the user: the user info (coins, today's coins, the money they
 * are worth) and the withdrawal, which takes the coins in whole units of {@link #COINS_PER_YUAN}
 * (at least one) and keeps each withdrawal it made.
 */
public final class WithdrawEndpoints {

    public static final int COINS_PER_YUAN = 10000;

    public volatile int coin;
    public volatile int todayCoin;

    public final List<JSONObject> withdrawals = new CopyOnWriteArrayList<>();

    WithdrawEndpoints(SdkServer server) {
        server.on("user/info", request -> {
            JSONObject userCoin = new JSONObject();
            userCoin.put("coin", coin);
            userCoin.put("todayCoin", todayCoin);
            JSONObject answer = new JSONObject();
            answer.put("userCoin", userCoin);
            answer.put("balance", yuan(coin));
            return answer;
        });
        server.on("withdraw/apply", request -> {
            int taken = coin - coin % COINS_PER_YUAN;
            if (taken == 0) {
                throw new IllegalStateException("not enough coins");
            }
            coin -= taken;
            request.put("coin", taken);
            withdrawals.add(request);
            JSONObject answer = new JSONObject();
            answer.put("remainderCoin", coin);
            answer.put("extractableMoney", yuan(coin));
            return answer;
        });
    }

    private static String yuan(int coins) {
        return String.format(Locale.ROOT, "%.2f", coins / (double) COINS_PER_YUAN);
    }
}
