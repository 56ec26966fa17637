/*
 * Keeps an ordered list of download tasks and binds each one to a row showing its name, icon, a
 * divider and at most one of three status buttons. setData and update both resort the list with
 * mComparator and redraw every row, so rows stay ordered by ascending status and then by package
 * name. Row taps go to two listeners set from outside: the close button goes to the delete
 * listener, and the install and reward buttons both go to the same button listener.
 * hadDownloadTask reads the first row of that sorted order.
 */
package com.xm.ark.adcore.ad.reward_download.view;

import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.R;
import com.xm.ark.base.net.imageLoader.ImageOptionUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import com.nostra13.universalimageloader.core.ImageLoader;
import unnamed.TaskInfo;

public class TaskAdapter extends RecyclerView.Adapter {

    /**
     * The adapter owns this list. setData copies entries in rather than keeping the caller's
     * collection, so adding to or removing from that collection later does not reach the rows
     * until setData or update runs again.
     */
    private List<TaskInfo> mDatas = new LinkedList<>();

    /**
     * Receives the TaskInfo of a row whose close button was tapped. It may stay null, in which
     * case the tap is only tracked.
     */
    private DelTaskClickListener mDelTaskBtnClickListener;

    /**
     * One listener serves both the install and the reward button, so the receiver must tell them
     * apart by the task's status.
     */
    private ButtonClickListener mBtnClickListener;
    /**
     * Created lazily from the first parent's context in onCreateViewHolder and reused for every
     * later row.
     */
    private LayoutInflater mLayoutInflater;

    // Orders by status first, then by package name
    private Comparator<TaskInfo> mComparator = (TaskInfo o1, TaskInfo o2) -> {
        // The status difference decides first. For example, statuses 1 and 3 give -2, so the
        // status-1 task sorts ahead.
        int res = o1.getStatus() - o2.getStatus();

        if (res != 0) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }


            return res;
        }
        // Only reached when the statuses are equal. It calls compareTo on o1's package name, so
        // tied tasks need non-null package names.
        int res2 = o1.getPackageName().compareTo(o2.getPackageName());

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }


        return res2;
    };

    /**
     * Called after every change to mDatas; an empty list is left as it is.
     */
    private void sort() {
        if (mDatas == null || mDatas.isEmpty()) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return;
        }
        Collections.sort(mDatas, mComparator);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

    @Override
    public int getItemCount() {
        int size = mDatas==null?0:mDatas.size();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return size;
    }

    /**
     * Because the list is kept sorted by ascending status, the first entry carries the smallest
     * status. The result is true only if that entry is non-null and has STATUS_INSTALL, so any
     * task with a smaller status value makes this false.
     */
    public boolean hadDownloadTask() {
        boolean res = mDatas != null && !mDatas.isEmpty() && mDatas.get(0) != null && mDatas.get(0).getStatus() == TaskInfo.STATUS_INSTALL;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return res;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int size = mDatas.size();

        // Guards against a position beyond the current list. Such a holder keeps whatever it
        // showed before.
        if(size > position) {
            TaskViewHolder viewHolder = (TaskViewHolder) holder;
            final TaskInfo info = mDatas.get(position);


            TaskViewHolder.getAppNameView(viewHolder).setText(info.getAppName());

            ImageLoader.getInstance().displayImage(info.getAppIcon(),
                    TaskViewHolder.getIconView(viewHolder), ImageOptionUtils.getDefaultOption());

            // The divider is made invisible rather than gone on the last row, so the row keeps its
            // layout space. With 3 tasks, position 2 gets INVISIBLE, and positions 0 and 1 get
            // VISIBLE.
            TaskViewHolder.getBhLine(viewHolder).setVisibility(position == (size - 1) ? View.INVISIBLE : View.VISIBLE);




            // Listeners are reattached on every bind because holders are recycled. Each closure
            // captures this bind's task, so a reused row never reports the task it showed earlier.
            TaskViewHolder.getCloseBtn(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {

                    if (mDelTaskBtnClickListener != null) {
                        mDelTaskBtnClickListener.onDelTaskClick(info);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);


                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                }
            });

            // Each button is shown only for its own status. A status that matches none of the
            // three leaves all three hidden.
            int status = info.getStatus();

            TaskViewHolder.getDownloadingBtn(viewHolder).setVisibility(status == TaskInfo.STATUS_DOWNLOADING ? View.VISIBLE : View.GONE);

            TaskViewHolder.getInstallBtn(viewHolder).setVisibility(status == TaskInfo.STATUS_INSTALL ? View.VISIBLE : View.GONE);


            TaskViewHolder.getGetRewardBtn(viewHolder).setVisibility(status == TaskInfo.STATUS_REWARD ? View.VISIBLE : View.GONE);

            TaskViewHolder.getInstallBtn(viewHolder).setOnClickListener(v -> { onInstallClick(info, v);

            });

            TaskViewHolder.getGetRewardBtn(viewHolder).setOnClickListener(v -> { onRewardClick(info, v);
            });
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the item's layout params are resolved against it.
        View view = mLayoutInflater.inflate(R.layout.scenesdk_reward_download_task_item, parent, false);
        TaskViewHolder viewHolder = new TaskViewHolder(view);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }


        return viewHolder;
    }

    public void setBtnClickListener(ButtonClickListener btnClickListener) {
        mBtnClickListener = btnClickListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    /**
     * A null collection is ignored and the current rows stay. Otherwise the list is replaced,
     * sorted and every row redrawn.
     */
    public void setData(Collection<TaskInfo> data) {
        if (data != null) {
            mDatas.clear();
            mDatas.addAll(data);
            sort();
            notifyDataSetChanged();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public void setDelTasClickListener(DelTaskClickListener delTasClickListener) {
        mDelTaskBtnClickListener = delTasClickListener;

        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Replaces the first stored task whose id equals upInfo's id. The ids are compared with
     * TextUtils.equals, so two null ids also match, and null entries are skipped. A task with no
     * match is not added, and a null upInfo changes nothing.
     */
    public void update(TaskInfo upInfo) {
        if (upInfo == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return;
        }

        for (int i = 0; i < mDatas.size(); i++) {
            TaskInfo info = mDatas.get(i);

            if (info == null) {
                continue;
            }

            if (TextUtils.equals(info.getTaskId(), upInfo.getTaskId())) {
                mDatas.set(i, upInfo);
                // The new status may move the task to another position, so the whole list is
                // resorted and every row redrawn rather than a single item.
                sort();
                notifyDataSetChanged();

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }


                return;
            }
        }


        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }



    @SensorsDataInstrumented
    private void onInstallClick(final TaskInfo info, View v) {
        if (mBtnClickListener != null) {
            mBtnClickListener.onButtonClick(info);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }



    @SensorsDataInstrumented
    private void onRewardClick(final TaskInfo info, View v) {
        if (mBtnClickListener != null) {
            mBtnClickListener.onButtonClick(info);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }



    public interface ButtonClickListener {
        void onButtonClick(TaskInfo info);
    }

    public interface DelTaskClickListener {
        void onDelTaskClick(TaskInfo info);
    }

    /**
     * Looks up the row's child views once, when the row is inflated, so binding reads fields
     * instead of searching the view tree. The static getters only return those fields.
     */
    public static class TaskViewHolder extends RecyclerView.ViewHolder {

        public final View closeBtn;
        public final ImageView iconView;
        public final TextView appNameView;
        public final View bhLine;
        public final View downloadingBtn;
        public final View installBtn;
        public final View getRewardBtn;

        public TaskViewHolder(@NonNull View itemView) {
            super(itemView);

            closeBtn = itemView.findViewById(R.id.close_btn);
            iconView = itemView.findViewById(R.id.icon);
            appNameView = itemView.findViewById(R.id.app_name);
            bhLine = itemView.findViewById(R.id.bh_line);
            downloadingBtn = itemView.findViewById(R.id.downloading_btn);
            installBtn = itemView.findViewById(R.id.install_btn);
            getRewardBtn = itemView.findViewById(R.id.get_reward_btn);
        }

        public static View getBhLine(TaskViewHolder viewHolder) {
            View res = viewHolder.bhLine;

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            return res;
        }

        public static TextView getAppNameView(TaskViewHolder viewHolder) {
            TextView res = viewHolder.appNameView;

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return res;
        }

        public static View getCloseBtn(TaskViewHolder viewHolder) {
            View res = viewHolder.closeBtn;

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return res;
        }

        public static ImageView getIconView(TaskViewHolder viewHolder) {
            ImageView res = viewHolder.iconView;

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

            return res;
        }

        public static View getDownloadingBtn(TaskViewHolder viewHolder) {
            View res = viewHolder.downloadingBtn;

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            return res;
        }

        public static View getGetRewardBtn(TaskViewHolder viewHolder) {
            View res = viewHolder.getRewardBtn;


            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

            return res;
        }

        public static View getInstallBtn(TaskViewHolder viewHolder) {
            View res = viewHolder.installBtn;

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            return res;
        }
    }
}
