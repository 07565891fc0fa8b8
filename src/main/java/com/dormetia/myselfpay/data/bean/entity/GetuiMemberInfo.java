/*
 * Serializable pair of an integer type code and a member record, both public and null by default.
 */
package com.dormetia.myselfpay.data.bean.entity;

import com.dormetia.myselfpay.data.bean.response.MemberQueryResponse;

import java.io.Serializable;

public class GetuiMemberInfo implements Serializable {
    public Integer type;
    public MemberQueryResponse.MemberBean data;
}
