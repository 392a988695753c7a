/*
 * One answer option, identified by a numeric id, with its text.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

/**
 * 答案
 */
public class LotteryAnswerBean implements Serializable {
    public long id;
    /**
     * 回答内容
     */
    public String answer;
}
