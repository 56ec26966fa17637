/*
 * The game serves its three subjects in rotation and holds the current one until it is answered.
 * Each answer needs answers left today and the matching subject id; it spends one answer and then
 * hands out the next subject. Tiers stay claimable until claimed.
 */
package sdkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The stand-in's idiom answer game. It hands out its subjects in turn (idioms in a grid 5 cells
 * wide, a blank "" at the crossing, eight options) and keeps the one handed out; an answer to it
 * is counted, right or wrong, uses one of the day's answers, earns {@link #awardCoin} when right,
 * and moves on to the next subject. The extra-reward tiers (level, right answers needed, coins)
 * can be claimed once each, when reached. The day has a reward left (an excitation) while
 * answers are left.
 */
public final class IdiomEndpoints {

    private static final List<Subject> SUBJECTS = Arrays.asList(
            new Subject(1, "足", "足口心头目耳脚身", idiom(10, 1, "画", "蛇", "添", ""), idiom(3, 2, "手", "舞", "", "蹈")),
            new Subject(2, "心", "意情心思力手水火", idiom(0, 1, "一", "", "一", "意"), idiom(1, 2, "", "想", "事", "成")),
            new Subject(3, "兔", "虎兔龙马羊猴鸡狗", idiom(5, 1, "守", "株", "待", ""), idiom(3, 2, "狡", "", "三", "窟")));

    public volatile int awardCoin = 100;
    public volatile int daySurplusAnswerTimes = 10;
    public volatile int answerTimes;
    public volatile int answerRightTimes;

    /** The tiers: {level, answerTimesLimit, awardCoin}. */
    public final List<JSONObject> tiers = new CopyOnWriteArrayList<>(Arrays.asList(tier(1, 2, 200), tier(2, 5, 500)));
    public final Set<Integer> claimed = new CopyOnWriteArraySet<>();

    private int handedOut;
    private Subject subject;

    IdiomEndpoints(SdkServer server) {
        server.on("idiom/home", request -> home());
        server.on("idiom/answer", this::answer);
        server.on("idiom/extraRewards", request -> extraRewards());
        server.on("idiom/extraReward", this::claim);
    }

    private synchronized JSONObject home() {
        if (subject == null) {
            subject = SUBJECTS.get(handedOut++ % SUBJECTS.size());
        }
        JSONObject page = new JSONObject();
        page.put("idiomSubject", subject.json);
        // This gives the right answers still needed for the nearest tier: with limits 2 and 5 and
        // one right answer it is min(1, 4) = 1, and with five or more it is 0.
        page.put("nextExtRewardSurplusAnswerTimes", tiers.stream().filter(t -> t.getIntValue("answerTimesLimit") > answerRightTimes)
                .mapToInt(t -> t.getIntValue("answerTimesLimit") - answerRightTimes).min().orElse(0));
        page.put("haveUnreceivedExtReward", tiers.stream().anyMatch(this::claimable));
        JSONObject info = new JSONObject();
        info.put("answerTimes", answerTimes);
        info.put("answerRightTimes", answerRightTimes);
        info.put("daySurplusAnswerTimes", daySurplusAnswerTimes);
        page.put("userAnswerInfo", info);
        page.put("excitation", daySurplusAnswerTimes > 0 ? new JSONObject() : null);
        return page;
    }

    private synchronized JSONObject answer(JSONObject request) {
        if (daySurplusAnswerTimes <= 0) {
            throw new IllegalStateException("no answers left today");
        }
        if (subject == null || request.getIntValue("idiomSubjectId") != subject.id) {
            throw new IllegalStateException("not the subject handed out");
        }
        boolean right = subject.answer.equals(request.getString("answer"));
        answerTimes++;
        daySurplusAnswerTimes--;
        if (right) {
            answerRightTimes++;
        }
        subject = null;
        JSONObject result = home();
        result.put("awardCoin", right ? awardCoin : 0);
        return result;
    }

    private synchronized JSONObject extraRewards() {
        JSONArray list = new JSONArray();
        for (JSONObject tier : tiers) {
            if (!claimed.contains(tier.getIntValue("level"))) {
                JSONObject item = new JSONObject(tier);
                item.put("status", tier.getIntValue("answerTimesLimit") <= answerRightTimes ? 1 : 0);
                list.add(item);
            }
        }
        JSONObject data = new JSONObject();
        data.put("extraRewardList", list);
        data.put("userAnswerRightTimes", answerRightTimes);
        data.put("haveUnreceivedExtReward", tiers.stream().anyMatch(this::claimable));
        return data;
    }

    private synchronized JSONObject claim(JSONObject request) {
        int level = request.getIntValue("level");
        JSONObject tier = tiers.stream().filter(t -> t.getIntValue("level") == level).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no tier " + level));
        if (!claimable(tier)) {
            throw new IllegalStateException("tier " + level + " not reached or claimed");
        }
        claimed.add(level);
        return extraRewards();
    }

    /** Reached and not yet claimed. */
    private boolean claimable(JSONObject tier) {
        return tier.getIntValue("answerTimesLimit") <= answerRightTimes && !claimed.contains(tier.getIntValue("level"));
    }

    private static JSONObject tier(int level, int answerTimesLimit, int coin) {
        JSONObject tier = new JSONObject();
        tier.put("level", level);
        tier.put("answerTimesLimit", answerTimesLimit);
        tier.put("awardCoin", coin);
        return tier;
    }

    private static JSONObject idiom(int position, int direction, String... word) {
        JSONObject idiom = new JSONObject();
        idiom.put("position", position);
        idiom.put("direction", direction);
        idiom.put("word", word);
        return idiom;
    }

    private static final class Subject {

        final int id;
        final String answer;
        final JSONObject json = new JSONObject();

        Subject(int id, String answer, String options, JSONObject... idioms) {
            this.id = id;
            this.answer = answer;
            json.put("idiomSubjectId", id);
            json.put("idioms", idioms);
            json.put("options", options.split(""));
        }
    }
}
