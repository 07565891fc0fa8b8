/*
 * Maps OrderEntity objects to rows of the ORDER_ENTITY table through greenDAO. createTable and
 * dropTable manage the schema. The bindValues pair writes an entity's fields into insert and
 * update statements at 1-based indexes. readKey and the readEntity pair read cursor columns at
 * offset plus each Properties ordinal. After an insert, updateKeyAfterInsert copies the new row id
 * into the entity, so the cursor ordinals, SQL column order and bind indexes must all stay in
 * step.
 */
package com.dormetia.baselib.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dormetia.baselib.storage.entity.OrderEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "ORDER_ENTITY".
*/
public class OrderEntityDao extends AbstractDao<OrderEntity, Long> {

    public static final String TABLENAME = "ORDER_ENTITY";

    /**
     * Properties of entity OrderEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is the column's position in a row. readEntity reads it at offset + ordinal,
         * and bindValues binds it at ordinal + 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The trade number is the only nullable data column, so readers check isNull before
         * getString.
         */
        public final static Property OutTradeNo = new Property(1, String.class, "outTradeNo", false, "OUT_TRADE_NO");
        /**
         * The amounts are primitive doubles, so they are never null and are read without an isNull
         * check.
         */
        public final static Property TotalAmount = new Property(2, double.class, "totalAmount", false, "TOTAL_AMOUNT");
        public final static Property ReceiptAmount = new Property(3, double.class, "receiptAmount", false, "RECEIPT_AMOUNT");
        public final static Property DiscountAmount = new Property(4, double.class, "discountAmount", false, "DISCOUNT_AMOUNT");
    }


    public OrderEntityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public OrderEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With false the prefix is empty, and SQLite reports an error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals. The double fields map to NOT NULL
        // REAL columns.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"OUT_TRADE_NO\" TEXT," + // 1: outTradeNo
                "\"TOTAL_AMOUNT\" REAL NOT NULL ," + // 2: totalAmount
                "\"RECEIPT_AMOUNT\" REAL NOT NULL ," + // 3: receiptAmount
                "\"DISCOUNT_AMOUNT\" REAL NOT NULL );"); // 4: discountAmount
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderEntity entity) {
        // A statement can be reused across entities, so clearing first makes any index left
        // unbound below read as NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        // A null id is left unbound, so SQLite assigns the next row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String outTradeNo = entity.getOutTradeNo();
        // A null trade number is not bound and is stored as NULL.
        if (outTradeNo != null) {
            stmt.bindString(2, outTradeNo);
        }
        stmt.bindDouble(3, entity.getTotalAmount());
        stmt.bindDouble(4, entity.getReceiptAmount());
        stmt.bindDouble(5, entity.getDiscountAmount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderEntity entity) {
        // Mirrors the DatabaseStatement overload; both must bind the same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String outTradeNo = entity.getOutTradeNo();
        if (outTradeNo != null) {
            stmt.bindString(2, outTradeNo);
        }
        stmt.bindDouble(3, entity.getTotalAmount());
        stmt.bindDouble(4, entity.getReceiptAmount());
        stmt.bindDouble(5, entity.getDiscountAmount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column, at the start of this entity's columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OrderEntity readEntity(Cursor cursor, int offset) {
        // The offset is where this entity's columns begin in the row; with offset 3, totalAmount
        // comes from column 5.
        OrderEntity entity = new OrderEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // outTradeNo
            cursor.getDouble(offset + 2), // totalAmount
            cursor.getDouble(offset + 3), // receiptAmount
            cursor.getDouble(offset + 4) // discountAmount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OrderEntity entity, int offset) {
        // Refreshes an existing instance in place with the same column mapping as the constructor
        // path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOutTradeNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTotalAmount(cursor.getDouble(offset + 2));
        entity.setReceiptAmount(cursor.getDouble(offset + 3));
        entity.setDiscountAmount(cursor.getDouble(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OrderEntity entity, long rowId) {
        // rowId is the id SQLite assigned to the insert; setting it lets later updates and deletes
        // find the row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OrderEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrderEntity entity) {
        // Unlike getKey this dereferences the entity, so callers pass a non-null one; a null id
        // means it has not been inserted.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows rows to be updated by key.
        return true;
    }
    
}
