package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.base.utils.thread.ThreadUtils;

/**
 * 分层策略组
 */
public abstract class AdLoaderStratifyGroup {

    public final AdWorker worker;
    public String tag;
    public final String sceneId;
    public final String workerName;
    public String placementId;
    public AdLoader firstLoader;
    /** The last loader which is inserted the default insertion mode. */
    public AdLoader lastLoader;
    /** The timeout period. */
    public long timeout;
    /** The listener. */
    @Nullable
    public IAdListener2 listener;
    /** Parent group. */
    public AdLoaderStratifyGroup parentGroup;
    public final AdWorkerParams workerParams;
    public final Context context;
    public String groupName;
    public final int priority;
    public boolean active;
    public boolean parentHasProcess;

    public AdLoaderStratifyGroup(AdWorkerBuilder builder) {
        worker = builder.build();

        this.placementId = builder.getPlacementId();
        this.priority = builder.getPriority();
        this.sceneId = builder.getSceneId();
        this.workerName = worker.getWorkerName();
        this.listener = builder.getListener();
        this.workerParams = builder.getWorkerParams();
        this.context = builder.getContext();
        builder.validate();
        tag = worker.getTag() + StringDecoder2.decode("");
    }

    /**
     * Make new loader.
     */
    public abstract AdLoader obtainLoader();

    public AdWorker getWorker() {
        return worker;
    }

    /**
     * Clear loader.
     */
    public void clearLoaders(boolean destroy) {
        if (firstLoader == null) {
            return;
        }
        if (destroy) {
            AdLoader loader = firstLoader;
            loader.destroy();
        }
        firstLoader = null;
    }

    /**
     * Add loader, The last insertion mode.
     *
     * @param newLoader New loader.
     */
    public void addLoader(AdLoader newLoader) {
        if (firstLoader == null) {
            firstLoader = newLoader;
        } else {
            lastLoader.setNextLoader(newLoader);
            newLoader.setPreLoader(lastLoader);
        }
        lastLoader = newLoader;
        newLoader.setParentAdLoaderStratifyGroup(this);
        newLoader.setCurrentIndex(indexOf(newLoader));
    }

    /**
     * Remove the specify loader.
     *
     * @param loader The old loader to be removed.
     * @param disconnect If this parameter value is true, {@link AdLoader#disconnect()} will be called, otherwise it will not be called.
     */
    public final void removeLoader(AdLoader loader, boolean disconnect) {
        if (loader == null) {
            return;
        }
        AdLoaderStratifyGroup adParentGroup = loader.getParentAdLoaderStratifyGroup();
        if (adParentGroup == this) {
            AdLoader firstLoader = this.firstLoader;
            AdLoader findLoader = null;
            if (loader == firstLoader) {
                findLoader = loader;
            } else {
                while (firstLoader != null) {
                    if (firstLoader == loader) {
                        findLoader = firstLoader;
                        break;
                    }
                    firstLoader = firstLoader.getNextLoader();
                }
                if (findLoader == this.firstLoader) {
                    findLoader = null;
                }
            }

            if (findLoader != null) {
                if (findLoader == this.firstLoader) {
                    this.firstLoader = this.firstLoader.getNextLoader();
                } else if (findLoader == lastLoader) {
                    lastLoader = findLoader.getPreLoader();
                    findLoader.getPreLoader().setNextLoader(null);
                } else {
                    findLoader.getPreLoader().setNextLoader(findLoader.getNextLoader());
                    findLoader.getNextLoader().setPreLoader(findLoader.getPreLoader());
                }
                findLoader.setPreLoader(null);
                findLoader.setNextLoader(null);
            }

            if (disconnect) {
                loader.disconnect(); // Call disconnect.
            }
        } else if (adParentGroup != null) {
            adParentGroup.removeLoader(loader, disconnect);
        }
    }

    public void removeLoaderOrDelegate(AdLoader loader, boolean disconnect) {
        removeLoader(loader, disconnect);
    }

    public AdLoaderStratifyGroup getParentGroup() {
        return parentGroup;
    }

    public boolean isEmpty() {
        return firstLoader == null;
    }

    public int getLoaderCount() {
        int count = 0;
        AdLoader target = firstLoader;
        while (target != null) {
            target = target.getNextLoader();
            count++;
        }
        return count;
    }

    public void setParentGroup(AdLoaderStratifyGroup parentGroup) {
        if (parentGroup.getClass() != this.getClass()) {
            throw new IllegalArgumentException(StringDecoder2.decode(""));
        }
        this.parentGroup = parentGroup;
    }

    public String getSceneId() {
        return sceneId;
    }

    public boolean isHigherPriorityExhausted(AdLoader loader) {
        AdLoader loaderItem = this.firstLoader;
        while (loaderItem != loader) {
            if (!loaderItem.mHasLoadResult) {
                return false;
            }
            if (loaderItem.loadSucceed) {
                return false;
            }
            loaderItem = loaderItem.getNextLoader();
            if (loaderItem == null) {
                return true;
            }

            if (loaderItem.getWeightL() > loader.getWeightL()) {
                return true;
            }
        }
        return true;
    }

    /**
     * Asks the worker to load for this group's placement.
     *
     * @param loader the loader
     */
    public void notifyShown(AdLoader loader) {
        AdWorker workerItem = getWorker();
        workerItem.loadAd(placementId);
    }

    public AdLoader createLoader(String loaderAdv) {
        return worker.findLoader(loaderAdv, placementId);
    }

    public AdLoader pickLoader(boolean flag) {
        return worker.pickLoader(flag);
    }

    public void setTimeout(long timeoutTemp) {
        this.timeout = timeoutTemp;
    }

    public long getTimeout() {
        return timeout;
    }

    public void removeAndDisconnect(AdLoader loader) {
        removeLoaderOrDelegate(loader, true);
    }

    public int indexOf(AdLoader loader) {
        if (this.firstLoader == null) {
            return -1;
        }
        int count = 0;
        AdLoader firstLoader = this.firstLoader;
        while (firstLoader != null && firstLoader != loader) {
            firstLoader = firstLoader.getNextLoader();
            count++;
        }
        return count;
    }

    /**
     * Add with first.
     *
     * @param loader The loader to be added.
     */
    public void insertLoader(AdLoader loader) {
        if (loader == this.firstLoader) {
            return;
        }
        removeLoaderOrDelegate(loader, false);
        if (this.firstLoader != null) {
            this.firstLoader.setPreLoader(loader);
            loader.setNextLoader(this.firstLoader);
            if (this.firstLoader.getNextLoader() == null) {
                lastLoader = this.firstLoader;
            }
        } else {
            loader.setPreLoader(null);
            loader.setNextLoader(null);
            lastLoader = loader;
        }
        this.firstLoader = loader;
        loader.setParentAdLoaderStratifyGroup(this);
        loader.setCurrentIndex(indexOf(loader));
    }

    /**
     * Set the first loader directly.
     *
     * @param loader First loader.
     */
    public void setInitialLoader(AdLoader loader) {
        this.firstLoader = loader;
        lastLoader = loader;
        if (loader.getParentAdLoaderStratifyGroup() != this) {
            removeAndDisconnect(loader);
            this.firstLoader = loader;
            lastLoader = loader;
            loader.setParentAdLoaderStratifyGroup(this);
        }
    }

    /**
     * Show ad
     *
     * @param activity the activity
     * @param positionId the position id
     */
    public abstract void show(Activity activity, int positionId);

    public abstract void loadAd();

    public abstract boolean isReady();

    /**
     * On load failed, post method
     *
     * @param loader the loader
     */
    public void postLoadFailed(AdLoader loader) {
        ThreadUtils.runInUIThread(() -> handleLoadFailed(loader), false);
    }

    private void handleLoadFailed(AdLoader loader) {
        boolean needCallback = !loader.hasCallBackADLoadORADFailed;
        if (!needCallback) {
            return;
        }
        loader.markParentHasProcess();
        onLoadFailed(loader);
        loader.hasCallBackADLoadORADFailed = true;
    }

    /**
     * On load failed, main method
     *
     * @param loader the loader
     */
    public abstract void onLoadFailed(AdLoader loader);

    /**
     * Show failed, post  method
     *
     * @param loader the loader
     */
    public void postShowFailed(AdLoader loader) {
        ThreadUtils.runInUIThread(() -> handleShowFailed(loader), false);
    }

    private void handleShowFailed(AdLoader loader) {
        boolean needCallback = !loader.hasCallBackADLoadORADFailed;
        if (!needCallback) {
            return;
        }
        loader.markParentHasProcess();
        onShowFailed(loader);
        loader.hasCallBackADLoadORADFailed = true;
    }

    /**
     * Show failed, main  method
     *
     * @param loader the loader
     */
    public abstract void onShowFailed(AdLoader loader);

    /**
     * Forwards a show failure to the listener, if any.
     *
     * @param info the error info
     */
    public void notifyAdShowFailed(ErrorInfo info) {
        IAdListener2 listener = this.listener;
        if (listener == null) {
            return;
        }
        listener.onAdShowFailed(info);
    }

    /**
     * Release
     */
    public void release() {
        listener = null;
        if (parentGroup != null) {
            parentGroup.release();
        }
    }

    /**
     * Determine whether every loader has a load result and none of them succeeded.
     *
     * @return boolean
     */
    public boolean allLoadersFailed() {
        AdLoader checkLoader = this.firstLoader;
        while (checkLoader != null) {
            if (!checkLoader.mHasLoadResult) {
                return false;
            }

            if (checkLoader.loadSucceed) {
                return false;
            }
            checkLoader = checkLoader.getNextLoader();
        }
        return true;
    }

    /**
     * Determine whether every loader has been processed by its parent.
     *
     * @return boolean
     */
    public boolean isAllParentProcessed() {
        AdLoader checkLoader = this.firstLoader;
        while (checkLoader != null) {
            if (!checkLoader.isParentHasProcess()) {
                return false;
            }
            checkLoader = checkLoader.getNextLoader();
        }
        return true;
    }

    public void recordLoader(String adSource, AdLoader loader) {
        worker.putLoader(adSource, loader);
    }

    public boolean tryUpgradeLoader(AdLoader currentLoader) {
        if (worker == null || !worker.isAvailable()) {
            return false;
        }
        AdLoader bestLoader = AdLoaderManager.getInstance().getBestLoader(worker.getPlacementId());
        if (bestLoader == null || bestLoader.getTargetWorker() == worker) {
            return false;
        }

        // Check if the best loader is from the current worker, we don't bother to upgrade.
        String loaderAdv = groupName + StringDecoder2.decode("");

        if (currentLoader == null) {
            AdLoader backupLoader = AdLoaderManager.getInstance().getBackupLoader(worker.getPlacementId());
            if (backupLoader != null) {
                loaderAdv = groupName + StringDecoder2.decode("");

                this.setInitialLoader(backupLoader);
                this.parentHasProcess = true;

                return true;
            }

            return false;
        }

        if (currentLoader.getEcpm() < bestLoader.getEcpm()) {
            // Current loader pays less than the best one: swap in the backup loader.
            loaderAdv = groupName + StringDecoder2.decode("");

            AdLoader backupLoader = AdLoaderManager.getInstance().getBackupLoader(worker.getPlacementId());
            if (backupLoader == null) {
                return false;
            }

            this.removeAndDisconnect(currentLoader);

            recordLoader(workerName, currentLoader);

            if (currentLoader.getTargetWorker() != null) {
                currentLoader.getTargetWorker().onLoaderSelected(currentLoader.getSessionId(), currentLoader);
            }

            this.setInitialLoader(backupLoader);
            return true;
        }
        return false;
    }
}
