/*
 * Stores and reads the cached member price, treating the table as holding a single row. Both
 * methods return -1 or null when the static session was null at class load.
 */
package com.dormetia.myselfpay.data.cache.dao;

import com.dormetia.baselib.storage.DaoSession;
import com.dormetia.baselib.storage.DataBaseHelper;
import com.dormetia.baselib.storage.entity.MemberPriceEntity;

import org.greenrobot.greendao.query.QueryBuilder;

public class MemberPriceDao {
    public static final DaoSession DAOSESSION = DataBaseHelper.getInstance().getDaoSession();

    /**
     * 存储会员价格
     *
     * @param memberPriceEntity
     */
    public static long insertOrReplaceMemberPrice(MemberPriceEntity memberPriceEntity) {
        if (DAOSESSION == null) {
            return -1;
        }
        // Returns the row ID; a row with the same key is replaced.
        return DAOSESSION.getMemberPriceEntityDao().insertOrReplace(memberPriceEntity);
    }


    /**
     * 查询会员价格；
     *
     * @return
     */
    public static MemberPriceEntity queryMemberprice() {
        if (DAOSESSION == null) {
            return null;
        }
        QueryBuilder<MemberPriceEntity> queryBuilder = DAOSESSION.getMemberPriceEntityDao().queryBuilder();
        // No filter is applied, so this returns null on an empty table and throws once the table
        // holds more than one row.
        return queryBuilder.unique();
    }

}
