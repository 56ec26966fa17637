/*
 * BaseAdapter for a grid of text options that also acts as an IAnswerContainer. setOptions and
 * setData load the strings, getView shows each in a reused cell, and a tap passes that cell's text
 * to the IAnswerMediator given through setMediator. destroy drops the mediator, so later taps are
 * ignored while the grid keeps its data. Before any data arrives the list holds eight null
 * entries, so the grid shows eight blank cells.
 */
package com.xm.ark.support.functions.idiom_answer.view;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.idiom_answer.core.IAnswerContainer;
import com.xm.ark.support.functions.idiom_answer.core.IAnswerMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 文字选项列表
 */
public class GridViewAdapter extends BaseAdapter implements IAnswerContainer {

    /**
     * Arrays.asList gives a fixed-size list of eight nulls; wrapping it in an ArrayList lets
     * setData clear and refill it.
     */
    private List<String> mData = new ArrayList<>(Arrays.asList(new String[8]));

    private IAnswerMediator mAnswerMediator;

    @Override
    public void destroy() {
        if (mAnswerMediator != null) {
            mAnswerMediator = null;
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public int getCount() {
        int count = mData != null ? mData.size() : 0;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // An out-of-range position makes the list's get throw rather than return null.
        Object item = mData != null ? mData.get(position) : null;
        int i = 0;
        while (i < 0xa) {
            i++;
        }
        return item;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the options change.
        long id = position;
        if (0x4000000 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return id;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Standard convertView reuse: the holder is created once per inflated cell and kept in the
        // view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.scenesdk_idiom_answer_chose_text_item, parent, false);
            vh = new ViewHolder();
            vh.choseText = convertView.findViewById(R.id.chose_text);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // The text is captured per bind and the listener replaced each time, so a reused cell
        // reports its current option; an unfilled cell passes null to onChose.
        final String text = mData.get(position);
        vh.choseText.setText(text);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mAnswerMediator != null) {
                    mAnswerMediator.onChose(text);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return convertView;
    }

    public void setData(List<String> data) {
        // Null or empty input is ignored, so the previous options stay shown and this call never
        // empties the grid.
        if (data == null || data.isEmpty()) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // Copies into the adapter's own list, so the caller's list can change afterward without
        // affecting the grid.
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
        if (0x4000000 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void setMediator(IAnswerMediator answerMediator) {
        mAnswerMediator = answerMediator;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void setOptions(List<String> options) {
        // Delegates to setData, so the same rule about ignoring null or empty input applies.
        setData(options);
        if (0x4000000 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Caches the option TextView; its private constructor still lets the enclosing adapter create
     * instances.
     */
    public static class ViewHolder {
        public TextView choseText;

        private ViewHolder() {
        }
    }
}
