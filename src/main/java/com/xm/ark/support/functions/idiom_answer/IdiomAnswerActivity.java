package com.xm.ark.support.functions.idiom_answer;

import com.xm.ark.base.BaseActivity;

/**
 * 成语答题: the idiom answer game's screen. It opens empty until the game's page joins it.
 */
public class IdiomAnswerActivity extends BaseActivity {
}
