package com.dormetia.myselfpay.data.bean.event;

import java.io.Serializable;

/**
 * 订单参与的活动
 * Held in OrderInfo's activity list, so it must stay Serializable with that order.
 */
public class ActivityInfo implements Serializable {

    private String activityId;
    private String activityName;

    public ActivityInfo(String activityId, String activityName) {
        this.activityId = activityId;
        this.activityName = activityName;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }
}
