/*
 * Builds one DAO per entity type for a single session and keeps them for the session's lifetime.
 * The constructor copies each DAO's config from the map that DaoMaster filled, and gives every
 * copy an identity scope of the requested type. It then builds each DAO on its copy with this
 * session as owner, and registers the DAO under its entity class. The configs are kept as fields
 * because clear() later empties their identity scopes. The getters return the same DAO instances
 * on every call.
 */
package com.dormetia.baselib.storage;

import com.dormetia.baselib.storage.entity.AppEntity;
import com.dormetia.baselib.storage.entity.GoodsEntity;
import com.dormetia.baselib.storage.entity.MemberPriceEntity;
import com.dormetia.baselib.storage.entity.MultiBarcodeEntity;
import com.dormetia.baselib.storage.entity.MultiPackageEntity;
import com.dormetia.baselib.storage.entity.OperatorEntity;
import com.dormetia.baselib.storage.entity.OrderEntity;
import com.dormetia.baselib.storage.entity.PrinterEntity;
import com.dormetia.baselib.storage.entity.PromotionEntivity;
import com.dormetia.baselib.storage.entity.TerminalEntity;
import com.dormetia.baselib.storage.entity.UserEntity;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session config copies. Each carries the identity scope that caches entities of one type
     * and is handed to the matching DAO below.
     */
    private final DaoConfig appEntityDaoConfig;
    private final DaoConfig goodsEntityDaoConfig;
    private final DaoConfig memberPriceEntityDaoConfig;
    private final DaoConfig multiBarcodeEntityDaoConfig;
    private final DaoConfig multiPackageEntityDaoConfig;
    private final DaoConfig operatorEntityDaoConfig;
    private final DaoConfig orderEntityDaoConfig;
    private final DaoConfig printerEntityDaoConfig;
    private final DaoConfig promotionEntivityDaoConfig;
    private final DaoConfig terminalEntityDaoConfig;
    private final DaoConfig userEntityDaoConfig;

    /**
     * Built once in the constructor and returned by the getters, so all users of this session
     * share one DAO per entity type.
     */
    private final AppEntityDao appEntityDao;
    private final GoodsEntityDao goodsEntityDao;
    private final MemberPriceEntityDao memberPriceEntityDao;
    private final MultiBarcodeEntityDao multiBarcodeEntityDao;
    private final MultiPackageEntityDao multiPackageEntityDao;
    private final OperatorEntityDao operatorEntityDao;
    private final OrderEntityDao orderEntityDao;
    private final PrinterEntityDao printerEntityDao;
    private final PromotionEntivityDao promotionEntivityDao;
    private final TerminalEntityDao terminalEntityDao;
    private final UserEntityDao userEntityDao;

    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type,
            Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        // Hands the database to AbstractDaoSession, whose generic entity methods delegate to the
        // DAOs registered at the end of this constructor.
        super(db);

        // The clone makes initIdentityScope(type) act on this session's config object, not on the one kept in
        // daoConfigMap that later sessions start from. A class missing from the map gives null
        // here and a NullPointerException.
        appEntityDaoConfig = daoConfigMap.get(AppEntityDao.class).clone();
        // With IdentityScopeType.Session, an entity loaded twice by key comes back as the same
        // object. With IdentityScopeType.None, no such cache is kept.
        appEntityDaoConfig.initIdentityScope(type);

        goodsEntityDaoConfig = daoConfigMap.get(GoodsEntityDao.class).clone();
        goodsEntityDaoConfig.initIdentityScope(type);

        memberPriceEntityDaoConfig = daoConfigMap.get(MemberPriceEntityDao.class).clone();
        memberPriceEntityDaoConfig.initIdentityScope(type);

        multiBarcodeEntityDaoConfig = daoConfigMap.get(MultiBarcodeEntityDao.class).clone();
        multiBarcodeEntityDaoConfig.initIdentityScope(type);

        multiPackageEntityDaoConfig = daoConfigMap.get(MultiPackageEntityDao.class).clone();
        multiPackageEntityDaoConfig.initIdentityScope(type);

        operatorEntityDaoConfig = daoConfigMap.get(OperatorEntityDao.class).clone();
        operatorEntityDaoConfig.initIdentityScope(type);

        orderEntityDaoConfig = daoConfigMap.get(OrderEntityDao.class).clone();
        orderEntityDaoConfig.initIdentityScope(type);

        printerEntityDaoConfig = daoConfigMap.get(PrinterEntityDao.class).clone();
        printerEntityDaoConfig.initIdentityScope(type);

        promotionEntivityDaoConfig = daoConfigMap.get(PromotionEntivityDao.class).clone();
        promotionEntivityDaoConfig.initIdentityScope(type);

        terminalEntityDaoConfig = daoConfigMap.get(TerminalEntityDao.class).clone();
        terminalEntityDaoConfig.initIdentityScope(type);

        userEntityDaoConfig = daoConfigMap.get(UserEntityDao.class).clone();
        userEntityDaoConfig.initIdentityScope(type);

        // The DAOs are created only after every config has its identity scope, because each DAO
        // takes its config's scope when it is constructed. Reversing the two blocks would leave
        // the DAOs without the scope set above.
        appEntityDao = new AppEntityDao(appEntityDaoConfig, this);
        goodsEntityDao = new GoodsEntityDao(goodsEntityDaoConfig, this);
        memberPriceEntityDao = new MemberPriceEntityDao(memberPriceEntityDaoConfig, this);
        multiBarcodeEntityDao = new MultiBarcodeEntityDao(multiBarcodeEntityDaoConfig, this);
        multiPackageEntityDao = new MultiPackageEntityDao(multiPackageEntityDaoConfig, this);
        operatorEntityDao = new OperatorEntityDao(operatorEntityDaoConfig, this);
        orderEntityDao = new OrderEntityDao(orderEntityDaoConfig, this);
        printerEntityDao = new PrinterEntityDao(printerEntityDaoConfig, this);
        promotionEntivityDao = new PromotionEntivityDao(promotionEntivityDaoConfig, this);
        terminalEntityDao = new TerminalEntityDao(terminalEntityDaoConfig, this);
        userEntityDao = new UserEntityDao(userEntityDaoConfig, this);

        // Maps each entity class to its DAO. This lets session methods such as insert(entity) or
        // load(Class, key) pick the right DAO from the entity's class. An entity class left out
        // here would have no DAO for those methods to use.
        registerDao(AppEntity.class, appEntityDao);
        registerDao(GoodsEntity.class, goodsEntityDao);
        registerDao(MemberPriceEntity.class, memberPriceEntityDao);
        registerDao(MultiBarcodeEntity.class, multiBarcodeEntityDao);
        registerDao(MultiPackageEntity.class, multiPackageEntityDao);
        registerDao(OperatorEntity.class, operatorEntityDao);
        registerDao(OrderEntity.class, orderEntityDao);
        registerDao(PrinterEntity.class, printerEntityDao);
        registerDao(PromotionEntivity.class, promotionEntivityDao);
        registerDao(TerminalEntity.class, terminalEntityDao);
        registerDao(UserEntity.class, userEntityDao);
    }

    /**
     * Empties the identity cache of every entity type, so later loads read rows from the database
     * again instead of returning objects already held. References callers already hold are not
     * changed. Calling it matters after rows change outside this session, since loads by key would
     * otherwise keep returning the cached objects.
     */
    public void clear() {
        appEntityDaoConfig.clearIdentityScope();
        goodsEntityDaoConfig.clearIdentityScope();
        memberPriceEntityDaoConfig.clearIdentityScope();
        multiBarcodeEntityDaoConfig.clearIdentityScope();
        multiPackageEntityDaoConfig.clearIdentityScope();
        operatorEntityDaoConfig.clearIdentityScope();
        orderEntityDaoConfig.clearIdentityScope();
        printerEntityDaoConfig.clearIdentityScope();
        promotionEntivityDaoConfig.clearIdentityScope();
        terminalEntityDaoConfig.clearIdentityScope();
        userEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the instance built in the constructor, never a new one, so its identity scope is the
     * one that clear() empties.
     */
    public AppEntityDao getAppEntityDao() {
        return appEntityDao;
    }

    public GoodsEntityDao getGoodsEntityDao() {
        return goodsEntityDao;
    }

    public MemberPriceEntityDao getMemberPriceEntityDao() {
        return memberPriceEntityDao;
    }

    public MultiBarcodeEntityDao getMultiBarcodeEntityDao() {
        return multiBarcodeEntityDao;
    }

    public MultiPackageEntityDao getMultiPackageEntityDao() {
        return multiPackageEntityDao;
    }

    public OperatorEntityDao getOperatorEntityDao() {
        return operatorEntityDao;
    }

    public OrderEntityDao getOrderEntityDao() {
        return orderEntityDao;
    }

    public PrinterEntityDao getPrinterEntityDao() {
        return printerEntityDao;
    }

    public PromotionEntivityDao getPromotionEntivityDao() {
        return promotionEntivityDao;
    }

    public TerminalEntityDao getTerminalEntityDao() {
        return terminalEntityDao;
    }

    public UserEntityDao getUserEntityDao() {
        return userEntityDao;
    }

}
