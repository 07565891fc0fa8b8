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

import i.b.a.c_2;
import i.b.a.j.d_2;
import i.b.a.k.a_2;

import java.util.Map;

/**
 * Holds one DAO per entity for a single session, each built from its own copy of the master's
 * config.
 */
public class DaoSession extends c_2 {

    private final a_2 appEntityDaoConfig;
    private final a_2 goodsEntityDaoConfig;
    private final a_2 memberPriceEntityDaoConfig;
    private final a_2 multiBarcodeEntityDaoConfig;
    private final a_2 multiPackageEntityDaoConfig;
    private final a_2 operatorEntityDaoConfig;
    private final a_2 orderEntityDaoConfig;
    private final a_2 printerEntityDaoConfig;
    private final a_2 promotionEntivityDaoConfig;
    private final a_2 terminalEntityDaoConfig;
    private final a_2 userEntityDaoConfig;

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

    public DaoSession(i.b.a.i.a_2 db, d_2 type,
            Map<Class<? extends i.b.a.a_2<?, ?>>, a_2> daoConfigMap) {
        super(db);

        // The clone makes a(type) act on this session's config object, not on the one kept in
        // daoConfigMap that later sessions start from. A class missing from the map gives null
        // here and a NullPointerException.
        appEntityDaoConfig = daoConfigMap.get(AppEntityDao.class).clone();
        appEntityDaoConfig.a(type);

        goodsEntityDaoConfig = daoConfigMap.get(GoodsEntityDao.class).clone();
        goodsEntityDaoConfig.a(type);

        memberPriceEntityDaoConfig = daoConfigMap.get(MemberPriceEntityDao.class).clone();
        memberPriceEntityDaoConfig.a(type);

        multiBarcodeEntityDaoConfig = daoConfigMap.get(MultiBarcodeEntityDao.class).clone();
        multiBarcodeEntityDaoConfig.a(type);

        multiPackageEntityDaoConfig = daoConfigMap.get(MultiPackageEntityDao.class).clone();
        multiPackageEntityDaoConfig.a(type);

        operatorEntityDaoConfig = daoConfigMap.get(OperatorEntityDao.class).clone();
        operatorEntityDaoConfig.a(type);

        orderEntityDaoConfig = daoConfigMap.get(OrderEntityDao.class).clone();
        orderEntityDaoConfig.a(type);

        printerEntityDaoConfig = daoConfigMap.get(PrinterEntityDao.class).clone();
        printerEntityDaoConfig.a(type);

        promotionEntivityDaoConfig = daoConfigMap.get(PromotionEntivityDao.class).clone();
        promotionEntivityDaoConfig.a(type);

        terminalEntityDaoConfig = daoConfigMap.get(TerminalEntityDao.class).clone();
        terminalEntityDaoConfig.a(type);

        userEntityDaoConfig = daoConfigMap.get(UserEntityDao.class).clone();
        userEntityDaoConfig.a(type);

        // Every config must be set up before this point because each DAO takes its config in the
        // constructor.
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

        // Maps each entity class to its DAO. Each entity class appears once, matching the
        // registerDaoClass list in DaoMaster.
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
     * Calls a() on all eleven configs; a DAO added to this session needs its config added here
     * too.
     */
    public void clear() {
        appEntityDaoConfig.a();
        goodsEntityDaoConfig.a();
        memberPriceEntityDaoConfig.a();
        multiBarcodeEntityDaoConfig.a();
        multiPackageEntityDaoConfig.a();
        operatorEntityDaoConfig.a();
        orderEntityDaoConfig.a();
        printerEntityDaoConfig.a();
        promotionEntivityDaoConfig.a();
        terminalEntityDaoConfig.a();
        userEntityDaoConfig.a();
    }

    /**
     * Returns the same instance on every call for the life of this session.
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
