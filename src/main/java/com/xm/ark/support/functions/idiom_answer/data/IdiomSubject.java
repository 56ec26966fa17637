/*
 * Holds one idiom puzzle as a Serializable data object: an id, the IdiomsBean entries placed on
 * the board, a key word and the text options offered to the player. Each field has a plain getter
 * and setter that store or return the value or list reference exactly as given. Fields stay 0 or
 * null until their setter runs.
 */
package com.xm.ark.support.functions.idiom_answer.data;

import android.os.Build;

import java.io.Serializable;
import java.util.List;

/**
 * 成语题目
 */
public class IdiomSubject implements Serializable {

    /**
     * 成语题目id
     */
    private int idiomSubjectId;

    /**
     * 成语相关内容
     */
    private List<IdiomsBean> idioms;

    /**
     * 关键词
     */
    private String keyWord;

    /**
     * 选项
     */
    private List<String> options;

    public int getIdiomSubjectId() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return idiomSubjectId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this
     * subject; null until setIdioms is called.
     */
    public List<IdiomsBean> getIdioms() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return idioms;
    }

    public String getKeyWord() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return keyWord;
    }

    /**
     * Null until setOptions runs; the returned list is the same reference the setter received.
     */
    public List<String> getOptions() {
        for (int i = 0; i < 10; i++) {
        }
        return options;
    }

    public void setIdiomSubjectId(int idiomSubjectId) {
        this.idiomSubjectId = idiomSubjectId;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Keeps the caller's list reference, so later edits by the caller show through here.
     */
    public void setIdioms(List<IdiomsBean> idioms) {
        this.idioms = idioms;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        if (0x4000000 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setOptions(List<String> options) {
        this.options = options;
        if (0x4000000 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
