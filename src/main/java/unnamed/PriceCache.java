package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.MMKVUtils;
import com.xm.ark.base.utils.TimeCompat;
import com.xm.ark.base.utils.device.Machine;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告收益价格缓存管理类
 * <p>
 * 核心功能:
 * 1. 从服务端获取广告计费配置
 * 2. 缓存并管理广告价格数据
 * 3. 统计广告展示次数和累计收益
 * 4. 持久化存储收益统计数据
 * <p>
 * 依赖关系:
 * @see ConfigManager 广告配置管理器
 * @see AdIncomeTracker 广告收益追踪接口
 * @see com.xm.ark.adcore.ad.loader.AdLoader 广告加载器
 */
public class PriceCache implements AdIncomeTracker {
    
    public static final String keyPrefix = StringDecoder2.decode("");

    // 广告来源价格映射表
    public final Map<String, Map<String, String>> sourcePriceMap = new HashMap<>();

    // 广告位价格映射表
    public final Map<Integer, String> positionPriceMap = new HashMap<>();

    // 读写锁用于线程安全
    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    // 上次更新时间戳
    public long lastUpdateTime = -1;

    // 配置请求状态标记
    public final AtomicBoolean requesting = new AtomicBoolean(false);

    // 日期格式化器
    public final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder2.decode(""), Locale.getDefault());

    // 触发更新的分钟数（根据设备ID生成）
    public final int triggerMinute;
    
    // 持久化存储实例
    public final MMKV storage = MMKVUtils.mmkvWithID(StringDecoder2.decode(""));
    
    // 首次记录日期的存储键
    public static final String lastDateKey = StringDecoder2.decode("");
    
    // 统计数据的存储键
    public static final String statsKey = StringDecoder2.decode("");
    
    // 价格配置缓存的存储键
    private static final String keyPrefix2 = StringDecoder2.decode("");
    
    // 当前广告展示次数
    public int showCount = 0;
    
    // 累计ecpm
    public BigDecimal accumulativeIncome;
    
    // 当天ARPU
    public BigDecimal cacheDayIncome;
    
    // 上次记录统计的日期
    public String lastDate;

    /**
     * 获取单例实例
     * <p>
     * 线程安全的单例模式实现方式
     *
     * @return PriceCache实例
     */
    public static PriceCache getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 构造方法，加载本地保存的统计数据
     */
    public PriceCache() {
        String statsString = storage.getString(statsKey, null);
        if (!TextUtils.isEmpty(statsString)) {
            StatsRecord statsRecord = JSON.parseObject(statsString, StatsRecord.class);
            if (statsRecord != null) {
                this.showCount = statsRecord.currentAdShowCount;
                this.accumulativeIncome = new BigDecimal(statsRecord.accumulativeEcpm);
                this.cacheDayIncome = new BigDecimal(statsRecord.accumulativeArpu);
                this.lastDate = statsRecord.cacheDayArpu;
            }
        }
        if (accumulativeIncome == null) {
            accumulativeIncome = new BigDecimal(0);
        }
        if (cacheDayIncome == null) {
            cacheDayIncome = new BigDecimal(0);
        }
        // 根据设备ID生成触发分钟（12-21）
        triggerMinute = Math.abs(Machine.getAndroidId(AdSdkCore.getApp()).hashCode() % 10) + 12;
    }

    /**
     * 静态内部类单例模式实现
     * <p>
     * 利用类加载机制保证线程安全
     */
    public static class InstanceHolder {
        public static final PriceCache INSTANCE = new PriceCache();

        public static PriceCache getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 记录广告展示收益(AdIncomeTracker接口实现)
     *
     * @param adLoader 广告加载器
     * @param callback 收益回调
     */
    @Override
    public void recordAdIncome(AdLoader adLoader, IncomeCallback callback) {
        if (adLoader == null) {
            return;
        }
        fetchPrice(
                adLoader.getPositionType(),
                adLoader.getSource().getSourceType(),
                adLoader.getPositionId(),
                adLoader.getEcpm(),
                callback);
    }

    @Override
    public int getRequestLimit() {
        return 10;
    }

    @Override
    public void refreshCallback(IncomeCallback callback) {

    }

    /**
     * 根据广告类型、来源和广告位ID获取价格
     *
     * @param positionType 广告位类型
     * @param source       广告来源
     * @param positionId   广告位ID
     * @return 广告价格
     */
    public BigDecimal getPrice(int positionType, String source, String positionId) {
        return lookupPrice(positionType, source, positionId, true);
    }

    /**
     * 查询广告价格的核心逻辑
     *
     * @param positionType 广告位类型
     * @param source       广告来源
     * @param positionId   广告位ID
     * @param checkUpdate  是否检查价格更新
     * @return 广告价格
     */
    public final BigDecimal lookupPrice(int positionType, String source, String positionId, boolean checkUpdate) {
        // 如果没有价格数据，触发配置请求
        if (checkUpdate && sourcePriceMap.isEmpty() && positionPriceMap.isEmpty()) {
            requestConfigOnce();
            return null;
        }

        // 上次更新不是今天时，按时间点重新请求配置
        if (lastUpdateTime != -1 && !TimeCompat.isSameDay(lastUpdateTime, System.currentTimeMillis())) {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);

            // 13点及以后直接请求
            if (hour >= 12 && hour > 12) {
                requestConfigOnce();
            }
            // 12点时到达设定分钟后请求
            else if (hour >= 12 && Calendar.getInstance().get(Calendar.MINUTE) >= triggerMinute) {
                requestConfigOnce();
            }
        }

        // 优先查找广告源专属价格
        if (!sourcePriceMap.isEmpty() && sourcePriceMap.containsKey(source)) {
            Map<String, String> sourceMap = sourcePriceMap.get(source);
            if (sourceMap != null) {
                String priceStr = sourceMap.get(positionId);
                if (priceStr != null) {
                    return new BigDecimal(priceStr);
                }
            }
        }

        // 其次使用广告位默认价格
        if (!positionPriceMap.isEmpty() && positionPriceMap.containsKey(positionType)) {
            String priceStr = positionPriceMap.get(positionType);
            if (priceStr != null) {
                return new BigDecimal(priceStr);
            }
        }

        return null;
    }

    public interface PriceCallback {

        /**
         * ECPM获取完毕
         *
         * @param price 价格
         */
        void onResult(BigDecimal price);
    }

    /**
     * 获取广告价格并记录收益
     *
     * @param positionType 广告位类型
     * @param source       广告来源
     * @param positionId   广告位ID
     * @param ecpm         广告ecpm
     * @param incomeCallback    收益回调
     */
    public final void fetchPrice(int positionType, String source, String positionId, double ecpm, IncomeCallback incomeCallback) {
        fetchPriceAsync(positionType, source, positionId, ecpm, new PriceCallback() {
            @Override
            public void onResult(BigDecimal price) {
                recordIncome(positionId, incomeCallback, price);
            }
        });
    }

    public void fetchPriceAsync(int positionType, String source, String positionId, double ecpm, PriceCallback callback) {
        if (ecpm == 0) {
            // 如果已有缓存数据，直接返回
            BigDecimal price = lookupPrice(positionType, source, positionId, false);
            if (price != null) {
                callback.onResult(price);
                return;
            }
            // 没有缓存价格，需要请求服务端配置
            loadPriceConfig(new ICommonRequestListener<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    BigDecimal price = findPrice(PriceCache.this, positionType, source, positionId, false);
                    if (price != null) {
                        callback.onResult(price);
                        return;
                    }
                    callback.onResult(BigDecimal.valueOf(0));
                }

                @Override
                public void onFail(String errMsg) {
                    callback.onResult(BigDecimal.valueOf(0));
                }
            });
        } else {
            callback.onResult(BigDecimal.valueOf(ecpm));
        }
    }

    private static BigDecimal findPrice(PriceCache priceCache, int positionType, String source, String positionId, boolean checkUpdate) {
        BigDecimal price = priceCache.lookupPrice(positionType, source, positionId, checkUpdate);
        return price;
    }

    /**
     * 加载价格配置
     *
     * @param loadListener 配置加载监听器
     */
    public final void loadPriceConfig(ICommonRequestListener<Integer> loadListener) {
        ConfigManager configManager = ConfigManager.getInstance(AdSdkCore.getApp());
        configManager.requestConfig(new ICommonRequestListener<PriceConfig>() {
            @Override
            public void onSuccess(PriceConfig priceConfig) {
                onConfigLoaded(priceConfig);
            }

            /**
             * 配置加载成功处理
             *
             * @param priceConfig 价格配置数据
             */
            protected void onConfigLoaded(PriceConfig priceConfig) {
                applyConfig(priceConfig);
                // 缓存价格数据到本地
                storage.putString(keyPrefix2, JSON.toJSONString(priceConfig));
                lastUpdateTime = 0;

                Calendar calendar = Calendar.getInstance();
                // 仅当小时和分钟都不小于12时记录更新时间
                if (calendar.get(Calendar.HOUR_OF_DAY) >= 12 && calendar.get(Calendar.MINUTE) >= 12) {
                    lastUpdateTime = System.currentTimeMillis();
                }
                requesting.set(false);
            }

            @Override
            public void onFail(String errMsg) {
                // 尝试加载本地缓存的配置数据
                String historyJson = storage.getString(keyPrefix2, null);
                if (!TextUtils.isEmpty(historyJson)) {
                    PriceConfig priceConfigCache = JSON.parseObject(historyJson, PriceConfig.class);
                    if (priceConfigCache != null) {
                        applyConfig(priceConfigCache);
                        requesting.set(false);
                        return;
                    }
                }
                applyConfig(null);
                requesting.set(false);
            }

            private void applyConfig(PriceConfig priceConfig) {
                // 检查配置数据有效性
                if (priceConfig == null) {
                    if (loadListener != null) {
                        loadListener.onFail(StringDecoder2.decode(""));
                    }
                    return;
                }
                // 解析并更新广告源价格映射
                if (priceConfig.priceItems != null) {
                    ConcurrentSkipListSet<PriceConfig.PriceItem> priceItemSet = new ConcurrentSkipListSet<>(priceConfig.priceItems);
                    for (PriceConfig.PriceItem item : priceItemSet) {
                        if (item != null) {
                            String source = item.source;
                            if (source == null) {
                                continue;
                            }
                            Map<String, String> postionMap;
                            if (sourcePriceMap.containsKey(source)) {
                                postionMap = sourcePriceMap.get(source);
                                if (postionMap == null) {
                                    postionMap = new HashMap<>();
                                    sourcePriceMap.put(source, postionMap);
                                }
                                if (!postionMap.containsKey(item.positionId)) {
                                    postionMap.put(item.positionId, item.price);
                                }
                            } else {
                                postionMap = new HashMap<>();
                                sourcePriceMap.put(source, postionMap);
                            }
                            // 添加广告源专属价格
                            postionMap.put(item.positionId, item.price);
                        }
                    }
                }

                // 解析并更新广告位默认价格映射
                if (priceConfig.positionItems != null) {
                    ConcurrentSkipListSet<PriceConfig.PositionItem> positionItemSet = new ConcurrentSkipListSet<>(priceConfig.positionItems);
                    for (PriceConfig.PositionItem item : positionItemSet) {
                        positionPriceMap.put(item.positionId, item.price);
                    }
                }

                if (loadListener != null) {
                    loadListener.onSuccess(200);
                }
            }
        });
    }

    public void requestConfigOnce() {
        if (requesting.compareAndSet(false, true)) {
            loadPriceConfig(null);
        }
    }

    private void recordIncome(String postionId, IncomeCallback incomeCallback, BigDecimal price) {
        lock.writeLock().lock();
        try {
            // 第二天初始化所有的统计数据
            if (!isDateToday(lastDate)) {
                showCount = 0;
                accumulativeIncome = new BigDecimal(0);
                cacheDayIncome = new BigDecimal(0);
            }

            // 递增展示计数并累计收益
            showCount = showCount + 1;
            accumulativeIncome = accumulativeIncome.add(price);

            // 累计收益 × 100 / 1000，保留三位小数并向上取整
            BigDecimal arpu = accumulativeIncome.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);

            if (isDateMarkedToday()) {
                if (arpu.compareTo(cacheDayIncome) != 0) {
                    if (incomeCallback != null) {
                        incomeCallback.onIncome(arpu.toString());
                    }
                }
            }

            cacheDayIncome = arpu;
            lastDate = dateFormat.format(System.currentTimeMillis());

            String statsString =
                    StatsRecord.toJson(showCount, accumulativeIncome.toString(), cacheDayIncome.toString(), lastDate);

            storage.putString(statsKey, statsString);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 检查指定日期是否为今天
     *
     * @param date 待检查日期
     * @return true-是今天 false-不是今天
     */
    public final boolean isDateToday(String date) {
        if (TextUtils.isEmpty(date)) {
            // 没有记录日期
            return false;
        }
        return date.equals(dateFormat.format(System.currentTimeMillis()));
    }

    /**
     * 检查首次记录的日期是否为今天
     * <p>
     * 尚无记录时写入当前日期
     *
     * @return true-是今天 false-不是今天
     */
    public final boolean isDateMarkedToday() {
        String date = storage.getString(lastDateKey, null);
        if (TextUtils.isEmpty(date)) {
            // 首次使用，写入当前日期
            storage.putString(lastDateKey, dateFormat.format(System.currentTimeMillis()));
            return true;
        }

        return date.equals(dateFormat.format(System.currentTimeMillis()));
    }

    public static class StatsRecord {
        
        // 当前广告展示次数
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;
        
        // 累计ecpm
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;

        // 累计ARPU
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;
        
        // 统计数据所属日期
        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;
        
        public static String toJson (int currentAdShowCount, String accumulativeEcpm, String cacheAccumulativeIncome, String cacheDayArpu) {
            StatsRecord statsRecord = new StatsRecord();
            statsRecord.currentAdShowCount = currentAdShowCount;
            statsRecord.accumulativeEcpm = accumulativeEcpm;
            statsRecord.accumulativeArpu = cacheAccumulativeIncome;
            statsRecord.cacheDayArpu = cacheDayArpu;
            return JSON.toJSONString(statsRecord);
        }
    }
}
