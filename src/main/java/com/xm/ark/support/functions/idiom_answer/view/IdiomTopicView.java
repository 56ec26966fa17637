/*
 * Lays out a topic's idioms on a grid `COLUMNS` wide and collects the blank cells the player
 * fills. `setTopic` first maps every character to a cell index, then builds one view per cell up
 * to the last used row. `fill`, `isComplete`, `getAnswer` and `clearAnswer` all work on the blanks
 * in cell order, so the answer reads row by row, left to right.
 */
package com.xm.ark.support.functions.idiom_answer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import com.xm.ark.adcore.utils.graphics.PxUtils;
import com.xm.ark.support.functions.idiom_answer.core.ITopicContainer;
import com.xm.ark.support.functions.idiom_answer.data.IdiomSubject;
import com.xm.ark.support.functions.idiom_answer.data.IdiomsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The idiom grid of a topic, {@link #COLUMNS} cells wide. Each idiom's characters run from its
 * position (a cell index, row by row) to the right (横向) or downwards (纵向); crossing idioms share
 * a cell. An empty character is a blank the player fills.
 */
public class IdiomTopicView extends GridLayout implements ITopicContainer {

    public static final int COLUMNS = 5;

    /**
     * Blank cells in ascending cell index, which fixes the fill order and the order of
     * `getAnswer`.
     */
    private final List<TextView> blanks = new ArrayList<>();

    public IdiomTopicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(COLUMNS);
    }

    @Override
    public void setTopic(IdiomSubject subject) {
        // Clearing the views and blanks lets a new topic replace the old one with no stale cells.
        removeAllViews();
        blanks.clear();
        SparseArray<String> words = new SparseArray<>();
        for (IdiomsBean idiom : subject.getIdioms()) {
            // Any direction other than `Portrait` steps one cell to the right. Example: position
            // 2, portrait, four characters gives cells 2, 7, 12, 17.
            int step = idiom.getDirection() == IdiomsBean.Direction.Portrait ? COLUMNS : 1;
            for (int i = 0; i < idiom.getWord().size(); i++) {
                // Where idioms cross, a later idiom's character overwrites the earlier one in that
                // cell.
                words.put(idiom.getPosition() + i * step, idiom.getWord().get(i));
            }
        }
        // `SparseArray` keeps its keys sorted, so the last key is the highest cell. For 17 that is
        // 17/5+1 = 4 rows and 20 cells; with no characters there are no rows.
        int rows = words.size() == 0 ? 0 : words.keyAt(words.size() - 1) / COLUMNS + 1;
        for (int index = 0; index < rows * COLUMNS; index++) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(20);
            String word = words.get(index);
            if (word == null) {
                // Unused cells are added but invisible, so they still hold their grid place.
                cell.setVisibility(INVISIBLE);
            } else if (word.isEmpty()) {
                cell.setBackgroundColor(0xFFE0E0E0);
                cell.setTextColor(0xFFFD5029);
                blanks.add(cell);
            } else {
                cell.setBackgroundColor(0xFFFFE0B2);
                cell.setTextColor(0xFF212121);
                cell.setText(word);
            }
            LayoutParams params = new LayoutParams();
            params.width = params.height = PxUtils.dip2px(36);
            params.setMargins(2, 2, 2, 2);
            addView(cell, params);
        }
    }

    @Override
    public void fill(String text) {
        // Fills only the first empty blank; when all are filled the text is dropped.
        for (TextView blank : blanks) {
            if (TextUtils.isEmpty(blank.getText())) {
                blank.setText(text);
                return;
            }
        }
    }

    @Override
    public boolean isComplete() {
        for (TextView blank : blanks) {
            if (TextUtils.isEmpty(blank.getText())) {
                return false;
            }
        }
        // Also true for a topic with no blanks.
        return true;
    }

    @Override
    public String getAnswer() {
        StringBuilder answer = new StringBuilder();
        for (TextView blank : blanks) {
            answer.append(blank.getText());
        }
        return answer.toString();
    }

    @Override
    public void clearAnswer() {
        for (TextView blank : blanks) {
            blank.setText("");
        }
    }
}
