/*
 * Checks the local storage layer against a real database. setUp runs the login screen's start-up
 * so the shared DataBaseHelper has its database, then keeps its DaoSession. Each test writes rows
 * through the helpers and DAOs and reads them back through queries. Together they pin down server
 * goods turned into rows and back, the "latest" queries, the printer filters and their order, the
 * promotion service and the memory cache. All tests share the one helper, so the printer and
 * promotion tests clear their tables before they count rows.
 */
package com.dormetia.myselfpay.data.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.graphics.Bitmap;

import com.dormetia.baselib.storage.DaoSession;
import com.dormetia.baselib.storage.DataBaseHelper;
import com.dormetia.baselib.storage.LruCacheHelper;
import com.dormetia.baselib.storage.entity.OperatorEntity;
import com.dormetia.baselib.storage.entity.OrderEntity;
import com.dormetia.baselib.storage.entity.PrinterEntity;
import com.dormetia.baselib.storage.entity.PromotionEntivity;
import com.dormetia.baselib.storage.entity.TerminalEntity;
import com.dormetia.baselib.storage.entity.UserEntity;
import com.dormetia.myselfpay.data.bean.response.GoodsQueryResponse;
import com.dormetia.myselfpay.data.bean.response.GoodsQueryResponse.ResultBean.ShopRetailGoodsBean;
import com.dormetia.myselfpay.data.cache.dao.MemberPriceDao;
import com.dormetia.myselfpay.data.cache.dao.PrinterDao;
import com.dormetia.myselfpay.data.cache.dao.TerminalDao;
import com.dormetia.myselfpay.service.PromotionDBService;
import com.dormetia.myselfpay.task.login.LoginActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The local database and caches, opened where the program opens them (the login screen). */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    /**
     * Shared by every test, both for raw SQL on the database and for direct DAO access.
     */
    private DaoSession session;

    @Before
    public void setUp() {
        // setup() drives the screen through create, start and resume so its start-up work runs,
        // and destroy() ends it so no live screen is left over. getInstance() on the next line
        // must then return the helper that this start-up prepared.
        Robolectric.buildActivity(LoginActivity.class).setup().destroy();
        session = DataBaseHelper.getInstance().getDaoSession();
    }

    /**
     * Builds the list's toString from one name per row. A PrinterEntity gives its printer name and
     * any other row is cast to ShopRetailGoodsBean, so a list of another type would throw
     * ClassCastException. A missing name prints as "null", as the printer test expects.
     */
    private static String names(List<?> rows) {
        List<String> names = new ArrayList<>();
        for (Object row : rows) {
            names.add(row instanceof PrinterEntity ? ((PrinterEntity) row).getPrinterName()
                    : ((ShopRetailGoodsBean) row).getGoodsName());
        }
        return names.toString();
    }

    @Test
    public void goodsFromTheServerAreCachedAndReadBackWithPackagesBarcodesAndMemberPrice() {
        // Counts the schema's tables whose names contain "_ENTI"; in SQLite LIKE the underscore
        // also matches any single character. The expected 11 is the number of entity tables, so
        // adding or dropping one changes this assertion.
        Cursor tables = session.getDatabase().rawQuery(
                "SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name LIKE ?", new String[]{"%_ENTI%"});
        tables.moveToFirst();
        assertEquals(11, tables.getInt(0));
        tables.close();

        // Gson's lenient form, with unquoted keys and single quotes. The first category holds 901,
        // which has a case package, an extra barcode, a memberPriceBean of 2.5 and a memberPrice
        // string of 2.6, and 902, which has status 1. The second category holds 903.
        String json = "{result:[{shopRetailGoods:["
                + "{goodsId:901,categoryId:1,goodsCode:'G901',goodsBarcode:'6901',goodsName:'可乐',goodsStatus:2,"
                + "memberPriceBean:{memberPrice:'2.5'},memberPrice:'{memberPrice:\\'2.6\\'}',goodsDiscountPrice:'2.8',"
                + "goodsPackageList:[{goodsPackageId:9011,packageName:'可乐整箱',goodsBarcode:'690112',goodsPrice:33.0,"
                + "memberPrice:'{memberPrice:\\'30.0\\'}'}],"
                + "goodsBarcodeList:[{goodsBarcodeId:9012,goodsBarcode:'6901009'}]},"
                + "{goodsId:902,categoryId:1,goodsCode:'G902',goodsBarcode:'6902',goodsName:'停售',goodsStatus:1}]},"
                + "{shopRetailGoods:[{goodsId:903,categoryId:2,goodsCode:'G903',goodsBarcode:'6903',goodsName:'面包'}]}]}";
        List<List<ShopRetailGoodsBean>> byCategory = new ArrayList<>();
        for (GoodsQueryResponse.ResultBean category : new Gson().fromJson(json, GoodsQueryResponse.class).getResult()) {
            byCategory.add(category.getShopRetailGoods());
        }
        // Stores the goods per category under M901; 904 goes under M902 and must not show up in
        // any M901 read below.
        Resp2DbUtil.goodsMultiList2GoodsDb("M901", byCategory);
        Resp2DbUtil.goodsBean2GoodsDb("M902", new Gson().fromJson(
                "{goodsId:904,goodsCode:'G904',goodsBarcode:'6904',goodsName:'别家'}", ShopRetailGoodsBean.class));

        // Expands each goods into itself followed by its packages: 901, then its case 9011, then
        // 903. The status-1 goods 902 and the other merchant's 904 are left out.
        List<ShopRetailGoodsBean> unpacked = Resp2DbUtil.goodsDb2UnpackedGoodsList("M901");
        assertEquals("[可乐, 可乐整箱, 面包]", names(unpacked));
        assertEquals(2, unpacked.get(0).getGoodsStatus());
        assertEquals("6901009", unpacked.get(0).getGoodsBarcodeList().get(0).getGoodsBarcode());
        assertEquals("690112", unpacked.get(1).getGoodsBarcode());
        assertEquals("{\"memberPrice\":\"30.0\"}", unpacked.get(1).getMemberPrice()); // the case's own, not the can's
        // The case has no discount price of its own and does not take the can's 2.8.
        assertNull(unpacked.get(1).getGoodsDiscountPrice());

        // Reads back grouped by category, with packages not expanded and 902 still absent, so each
        // group holds one name.
        List<List<ShopRetailGoodsBean>> grouped = Resp2DbUtil.goodsDb2goodsMultiList("M901");
        assertEquals("[可乐]", names(grouped.get(0)));
        assertEquals("[面包]", names(grouped.get(1)));

        // Looking up by barcode finds the status-2 goods, but the status-1 goods with barcode 6902
        // gives null.
        assertEquals("可乐", Resp2DbUtil.queryGoodsByGoodsBarcode("6901").getGoodsName());
        assertNull(Resp2DbUtil.queryGoodsByGoodsBarcode("6902"));
        // The cached member price comes from memberPriceBean (2.5), not from the memberPrice
        // string (2.6).
        assertEquals("2.5", MemberPriceDao.queryMemberprice().getMemberPrice());
    }

    @Test
    public void theLatestOperatorUserAndTerminalAreReadBack() {
        DataBaseHelper db = DataBaseHelper.getInstance();
        // op1 has the later date field but is inserted first.
        db.insertOrReplaceOperator(new OperatorEntity(null, "m1", "M901", "店", "op1", "张三", "a", "k", 2, "2024-05-02", null));
        db.insertOrReplaceOperator(new OperatorEntity(null, "m1", "M901", "店", "op2", "李四", "a", "k", 2, "2024-05-01", null));
        // op2 is returned even though its date is earlier, so "latest" here does not follow that
        // date field.
        assertEquals("李四", db.queryLatestOperator().getOperatorName());
        assertEquals("张三", db.queryOperatorById("op1").getOperatorName());
        db.insertOrReplaceUser(new UserEntity(0, "cashier01", "888888", "2024-05-01", 0, true, false));
        assertEquals("888888", db.queryLatestUser().getPassWord());
        assertEquals("cashier01", db.queryUserByName("cashier01").getUserName());

        TerminalDao.insertOrReplaceTerminal(new TerminalEntity(991, "T1", "一号机", "M901", null, "2024-05-01", 0));
        TerminalDao.insertOrReplaceTerminal(new TerminalEntity(992, "T2", "二号机", "M901", null, "2024-05-03", 0));
        // The third terminal has the latest date but status 1.
        TerminalDao.insertOrReplaceTerminal(new TerminalEntity(993, "T3", "停用机", "M901", null, "2024-05-09", 1));
        // The status-1 terminal is passed over, leaving 二号机 as the latest of the other two.
        assertEquals("二号机", TerminalDao.queryLatestTerminal().getTerminalName());
        // The status-1 terminal is also left out of the merchant's list, giving 2 of the 3.
        assertEquals(2, Resp2DbUtil.terminalDb2TerminalList("M901").size());
    }

    @Test
    public void newOrdersGetTheirOwnRows() {
        OrderEntity first = new OrderEntity();
        OrderEntity second = new OrderEntity();
        // Entities inserted without an id each get a new row, and the DAO writes the generated key
        // back into the entity, so the second key is larger.
        session.getOrderEntityDao().insert(first);
        session.getOrderEntityDao().insert(second);
        assertEquals(2, session.getOrderEntityDao().count());
        assertTrue(second.getId() > first.getId());
    }

    /**
     * Only name, device, status, connect state and creation date vary. Merchant M901 and the
     * address fields are the same for every row.
     */
    private static void printer(String name, String device, int status, int connect, String created) {
        PrinterDao.insertOrReplacePrinter(new PrinterEntity(null, name, 0, "127.0.0.1", "", -1, 0, 1, status, connect,
                "M901", created, null, null, null, null, device));
    }

    @Test
    public void printerQueriesKeepTheirConditionsAndCreationOrder() {
        // Clears the table so rows from other tests don't change the lists, and clears it again at
        // the end.
        session.getPrinterEntityDao().deleteAll();
        printer("本地打印机", null, 0, 1, "2024-05-03");
        printer("前台", null, 0, 1, "2024-05-02");
        printer("后厨", null, 0, 0, "2024-05-01");
        printer(null, "usb-1", 1, 1, "2024-05-04");
        // Only status 0 with connect 1 qualifies, in ascending creation order: 前台 (05-02) comes
        // before 本地打印机 (05-03).
        assertEquals("[前台, 本地打印机]", names(PrinterDao.queryEnablePrinterList()));
        // Of the four rows only 前台 comes back, so 本地打印机 is left out despite having the same status
        // and connect values.
        assertEquals("[前台]", names(PrinterDao.conqueryPrinterByLinkName()));
        // Everything except 本地打印机, in ascending creation order; the unnamed USB printer prints as
        // null.
        assertEquals("[后厨, 前台, null]", names(PrinterDao.queryPrinterByLinkName()));
        // Searching by printer name matches the device name "usb-1" of the row whose printer name
        // is null.
        assertEquals("usb-1", PrinterDao.queryPrinterByPrinterName("usb-1").getDeviceName());
        session.getPrinterEntityDao().deleteAll();
    }

    private static PromotionEntivity promotion(String sheet, String item) {
        PromotionEntivity promotion = new PromotionEntivity();
        promotion.setSheetNO(sheet);
        promotion.setItemNO(item);
        return promotion;
    }

    @Test
    public void promotionsAreAddedListedByItemAndRemovedAndTheMemoryCacheKeepsValues() {
        PromotionDBService promotions = PromotionDBService.getInstance();
        // Starts from an empty promotion table so the count below is exactly the three added here.
        promotions.deleteAll();
        promotions.addPromotions(promotion("P1", "6901"), promotion("P2", "6902"), promotion("P3", "6901"));
        assertEquals(3, promotions.getAllPromotion().size());
        // Both promotions for item 6901 come back in insertion order, P1 then P3, so index 1 is
        // P3.
        assertEquals("P3", promotions.getListPro("6901").get(1).getSheetNO());
        promotions.deleteAll();
        assertTrue(promotions.getAllPromotion().isEmpty());

        Bitmap logo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        LruCacheHelper.getInstance().putBitmap("logo", logo);
        LruCacheHelper.getInstance().putString("shop", "软件园店");
        // assertSame: the memory cache hands back the same Bitmap instance that was put in.
        assertSame(logo, LruCacheHelper.getInstance().getBitmap("logo"));
        assertEquals("软件园店", LruCacheHelper.getInstance().getString("shop"));
    }
}
