/*
 * Holds one lottery activity: its state, id, title, draw type, quiz flag, images, optional
 * question, rewards and replay rule. isTurntable reads the draw type.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 抽奖活动详情
 */
public class LotteryCompositeBean implements Serializable {

    public int state;
    /**
     * 活动ID
     */
    public long id;
    /**
     * 标题
     */
    public String title;
    /**
     * 抽奖类型0 转盘 1九宫格
     */
    public int type;
    /**
     * 是否有答题1 有 0无
     */
    public int hasQuiz;

    public String pointerUrl;
    public String imageUrl;
    public LotteryQuestionBean question;
    public ArrayList<LotteryRewardBean> rewards;

    /**
     * 重玩类型：-1 不可以重新玩 0 每天可以玩一次
     */
    public int playAgainType;


    /**
     * True only for type 0; any other value, including 1, returns false.
     */
    public boolean isTurntable() {
        return type == 0;
    }
}
