/*
 * Holds one quiz question linked to its lottery by lotteryId, with its answer options.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LotteryQuestionBean implements Serializable {
    public long id;
    /**
     * 活动ID
     */
    public long lotteryId;
    /**
     * 问题描述
     */
    public String question;
    /**
     * 答案
     */
    public ArrayList<LotteryAnswerBean> answers;
}
