/*
 * Describes one idiom placed on the puzzle board: its id, its characters in word, a position and a
 * direction whose intended values are the nested Direction constants, 1 for horizontal and 2 for
 * vertical. Getters and setters store and return values and the list reference unchanged, with no
 * range checks. Fields default to 0 and null until set.
 */
package com.xm.ark.support.functions.idiom_answer.data;

import android.os.Build;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * 成语
 */
public class IdiomsBean implements Serializable {

    /**
     * Meant to hold Direction.Landscape or Direction.Portrait; nothing checks this, and 0 means it
     * was never set.
     */
    private int direction;

    private int id;

    private int position;

    /**
     * Characters of the idiom as a list of strings; stored by reference and null until setWord
     * runs.
     */
    private List<String> word;

    public int getDirection() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return direction;
    }

    public int getId() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return id;
    }

    public int getPosition() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return position;
    }

    public List<String> getWord() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return word;
    }

    /**
     * Accepts any int, so values other than 1 or 2 are stored as given.
     */
    public void setDirection(int direction) {
        this.direction = direction;
        for (int i = 0; i < 10; i++) {
        }
    }

    public void setId(int id) {
        this.id = id;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setPosition(int position) {
        this.position = position;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setWord(List<String> word) {
        this.word = word;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 横向或者纵向（1表示横向，2表示纵向）
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Direction {
        /**
         * Fields in an annotation type are implicitly public static final, so these can be used as
         * plain constants; with SOURCE retention the annotation itself is dropped at compile time.
         */
        int Landscape = 1;
        int Portrait = 2;
    }
}
