/*
 * Caches terminal records and reads them back, keeping only rows with Status 0. The
 * latest-terminal read sorts by UpdateTime and takes the first row. Each method returns -1 or null
 * if the static session was null at class load.
 */
package com.dormetia.myselfpay.data.cache.dao;

import com.dormetia.baselib.storage.DaoSession;
import com.dormetia.baselib.storage.DataBaseHelper;
import com.dormetia.baselib.storage.TerminalEntityDao;
import com.dormetia.baselib.storage.entity.TerminalEntity;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

public class TerminalDao {
    public static final DaoSession DAOSESSION = DataBaseHelper.getInstance().getDaoSession();

    /**
     * 查询最新的 terminal item
     * @return
     */
    public static TerminalEntity queryLatestTerminal() {
        if (DAOSESSION == null) {
            return null;
        }
        QueryBuilder<TerminalEntity> queryBuilder = DAOSESSION.getTerminalEntityDao().queryBuilder();
        queryBuilder.where(TerminalEntityDao.Properties.Status.eq(Integer.valueOf(0)), new WhereCondition[0]);
        // Descending order plus limit(1) leaves only the row with the greatest UpdateTime; when
        // two rows tie, the database decides which one comes back.
        queryBuilder.orderDesc(TerminalEntityDao.Properties.UpdateTime);
        queryBuilder.limit(1);
        List<TerminalEntity> terminalEntities = queryBuilder.list();
        // An empty result, meaning no Status 0 rows, gives null rather than an exception, unlike
        // unique().
        if (terminalEntities != null && !terminalEntities.isEmpty()) {
            return terminalEntities.get(0);
        }
        return null;
    }


    public static long insertOrReplaceTerminal(TerminalEntity terminalEntity) {
        if (DAOSESSION == null) {
            return -1;
        }
        // Returns the row ID greenDAO reports; a row with the same key is replaced.
        return DAOSESSION.getTerminalEntityDao().insertOrReplace(terminalEntity);
    }



    public static List<TerminalEntity> queryTerminalListByMerchantCode(String merchantCode) {
        if (DAOSESSION == null) {
            return null;
        }
        QueryBuilder<TerminalEntity> queryBuilder = DAOSESSION.getTerminalEntityDao().queryBuilder();
        // Both conditions are ANDed, giving every Status 0 terminal for one merchant code in no
        // set order.
        queryBuilder.where(TerminalEntityDao.Properties.Status.eq(Integer.valueOf(0)), new WhereCondition[]{TerminalEntityDao.Properties.MerchantCode.eq(merchantCode)});
        return queryBuilder.list();
    }
}
