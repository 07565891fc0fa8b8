/*
 * Maps PrinterEntity objects to rows of the PRINTER_ENTITY SQLite table for greenDAO. createTable
 * and dropTable manage the schema, the two bindValues methods copy an entity's seventeen fields
 * into statement parameters 1 to 17, and readKey and readEntity rebuild keys and entities from
 * cursor columns offset through offset+16. Properties, the CREATE TABLE text, bindValues and
 * readEntity all share one column order, so adding or moving a column means changing all four
 * together. After an insert, updateKeyAfterInsert writes the generated row id back into printerId,
 * which getKey and hasKey then report.
 */
package com.dormetia.baselib.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dormetia.baselib.storage.entity.PrinterEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "PRINTER_ENTITY".
*/
public class PrinterEntityDao extends AbstractDao<PrinterEntity, Long> {

    /**
     * Must match the quoted table name written literally in createTable and dropTable.
     */
    public static final String TABLENAME = "PRINTER_ENTITY";

    /**
     * Properties of entity PrinterEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal: it is the offset added in readEntity
         * and one less than the parameter index in bindValues, so PrinterName is ordinal 1, cursor
         * offset+1 and parameter 2. PrinterId is the only primary key and maps to the "_id"
         * column.
         */
        public final static Property PrinterId = new Property(0, Long.class, "printerId", true, "_id");
        public final static Property PrinterName = new Property(1, String.class, "printerName", false, "PRINTER_NAME");
        /**
         * Properties typed int are primitives on the entity and their columns are declared NOT
         * NULL in createTable, so they are always bound and read without a null check.
         */
        public final static Property PrinterType = new Property(2, int.class, "printerType", false, "PRINTER_TYPE");
        public final static Property Ip = new Property(3, String.class, "ip", false, "IP");
        public final static Property Port = new Property(4, String.class, "port", false, "PORT");
        public final static Property BaudRate = new Property(5, int.class, "baudRate", false, "BAUD_RATE");
        public final static Property PrintFormat = new Property(6, int.class, "printFormat", false, "PRINT_FORMAT");
        public final static Property PrintCount = new Property(7, int.class, "printCount", false, "PRINT_COUNT");
        public final static Property PrinterStatus = new Property(8, int.class, "printerStatus", false, "PRINTER_STATUS");
        public final static Property ConnectStatus = new Property(9, int.class, "connectStatus", false, "CONNECT_STATUS");
        public final static Property MerchantCode = new Property(10, String.class, "merchantCode", false, "MERCHANT_CODE");
        public final static Property CreateTime = new Property(11, String.class, "createTime", false, "CREATE_TIME");
        public final static Property CreatedOperatorId = new Property(12, String.class, "createdOperatorId", false, "CREATED_OPERATOR_ID");
        public final static Property UpdateTime = new Property(13, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property UpdateOperatorId = new Property(14, String.class, "updateOperatorId", false, "UPDATE_OPERATOR_ID");
        public final static Property Printmodel = new Property(15, String.class, "printmodel", false, "PRINTMODEL");
        public final static Property DeviceName = new Property(16, String.class, "deviceName", false, "DEVICE_NAME");
    };


    public PrinterEntityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    /**
     * Passing the DaoSession lets this DAO be created by and attached to that session.
     */
    public PrinterEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement succeeds when the table already exists, so it can
        // run on every database open.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Inserting NULL into the AUTOINCREMENT "_id" makes SQLite assign a new id. Because
        // PRINTER_NAME is UNIQUE, inserting a second row with the same non-null name fails with a
        // constraint error, while SQLite still allows several rows whose name is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PRINTER_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: printerId
                "\"PRINTER_NAME\" TEXT UNIQUE ," + // 1: printerName
                "\"PRINTER_TYPE\" INTEGER NOT NULL ," + // 2: printerType
                "\"IP\" TEXT," + // 3: ip
                "\"PORT\" TEXT," + // 4: port
                "\"BAUD_RATE\" INTEGER NOT NULL ," + // 5: baudRate
                "\"PRINT_FORMAT\" INTEGER NOT NULL ," + // 6: printFormat
                "\"PRINT_COUNT\" INTEGER NOT NULL ," + // 7: printCount
                "\"PRINTER_STATUS\" INTEGER NOT NULL ," + // 8: printerStatus
                "\"CONNECT_STATUS\" INTEGER NOT NULL ," + // 9: connectStatus
                "\"MERCHANT_CODE\" TEXT," + // 10: merchantCode
                "\"CREATE_TIME\" TEXT," + // 11: createTime
                "\"CREATED_OPERATOR_ID\" TEXT," + // 12: createdOperatorId
                "\"UPDATE_TIME\" TEXT," + // 13: updateTime
                "\"UPDATE_OPERATOR_ID\" TEXT," + // 14: updateOperatorId
                "\"PRINTMODEL\" TEXT," + // 15: printmodel
                "\"DEVICE_NAME\" TEXT);"); // 16: deviceName
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRINTER_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PrinterEntity entity) {
        // The statement is reused across entities, and clearing sets every parameter back to NULL.
        // Without this, a field that is null here would keep the previous entity's bound value.
        stmt.clearBindings();
 
        // A null printerId stays unbound and so inserts NULL, which lets SQLite assign the id.
        Long printerId = entity.getPrinterId();
        if (printerId != null) {
            stmt.bindLong(1, printerId.longValue());
        }
 
        String printerName = entity.getPrinterName();
        if (printerName != null) {
            stmt.bindString(2, printerName);
        }
        // Primitive fields cannot be null, so they are bound without a check; an unset int is
        // written as 0.
        stmt.bindLong(3, entity.getPrinterType());
 
        String ip = entity.getIp();
        if (ip != null) {
            stmt.bindString(4, ip);
        }
 
        String port = entity.getPort();
        if (port != null) {
            stmt.bindString(5, port);
        }
        stmt.bindLong(6, entity.getBaudRate());
        stmt.bindLong(7, entity.getPrintFormat());
        stmt.bindLong(8, entity.getPrintCount());
        stmt.bindLong(9, entity.getPrinterStatus());
        stmt.bindLong(10, entity.getConnectStatus());
 
        String merchantCode = entity.getMerchantCode();
        if (merchantCode != null) {
            stmt.bindString(11, merchantCode);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(12, createTime);
        }
 
        String createdOperatorId = entity.getCreatedOperatorId();
        if (createdOperatorId != null) {
            stmt.bindString(13, createdOperatorId);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(14, updateTime);
        }
 
        String updateOperatorId = entity.getUpdateOperatorId();
        if (updateOperatorId != null) {
            stmt.bindString(15, updateOperatorId);
        }
 
        String printmodel = entity.getPrintmodel();
        if (printmodel != null) {
            stmt.bindString(16, printmodel);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(17, deviceName);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PrinterEntity entity) {
        // Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement;
        // the parameter indexes in both overloads must stay identical.
        stmt.clearBindings();
 
        Long printerId = entity.getPrinterId();
        if (printerId != null) {
            stmt.bindLong(1, printerId);
        }
 
        String printerName = entity.getPrinterName();
        if (printerName != null) {
            stmt.bindString(2, printerName);
        }
        stmt.bindLong(3, entity.getPrinterType());
 
        String ip = entity.getIp();
        if (ip != null) {
            stmt.bindString(4, ip);
        }
 
        String port = entity.getPort();
        if (port != null) {
            stmt.bindString(5, port);
        }
        stmt.bindLong(6, entity.getBaudRate());
        stmt.bindLong(7, entity.getPrintFormat());
        stmt.bindLong(8, entity.getPrintCount());
        stmt.bindLong(9, entity.getPrinterStatus());
        stmt.bindLong(10, entity.getConnectStatus());
 
        String merchantCode = entity.getMerchantCode();
        if (merchantCode != null) {
            stmt.bindString(11, merchantCode);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(12, createTime);
        }
 
        String createdOperatorId = entity.getCreatedOperatorId();
        if (createdOperatorId != null) {
            stmt.bindString(13, createdOperatorId);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(14, updateTime);
        }
 
        String updateOperatorId = entity.getUpdateOperatorId();
        if (updateOperatorId != null) {
            stmt.bindString(15, updateOperatorId);
        }
 
        String printmodel = entity.getPrintmodel();
        if (printmodel != null) {
            stmt.bindString(16, printmodel);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(17, deviceName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the entity's first column. The offset lets this entity's columns start
        // partway through a wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PrinterEntity readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally to the PrinterEntity constructor and must follow its
        // parameter order. Nullable columns are tested with isNull first, so a SQL NULL becomes
        // Java null rather than 0 or an empty value.
        PrinterEntity entity = new PrinterEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // printerId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // printerName
            cursor.getInt(offset + 2), // printerType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ip
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // port
            cursor.getInt(offset + 5), // baudRate
            cursor.getInt(offset + 6), // printFormat
            cursor.getInt(offset + 7), // printCount
            cursor.getInt(offset + 8), // printerStatus
            cursor.getInt(offset + 9), // connectStatus
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // merchantCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // createTime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // createdOperatorId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // updateTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // updateOperatorId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // printmodel
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // deviceName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PrinterEntity entity, int offset) {
        // Overwrites every field of an existing instance in place instead of allocating a new
        // entity, reading the same columns as the constructor form.
        entity.setPrinterId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPrinterName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPrinterType(cursor.getInt(offset + 2));
        entity.setIp(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPort(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBaudRate(cursor.getInt(offset + 5));
        entity.setPrintFormat(cursor.getInt(offset + 6));
        entity.setPrintCount(cursor.getInt(offset + 7));
        entity.setPrinterStatus(cursor.getInt(offset + 8));
        entity.setConnectStatus(cursor.getInt(offset + 9));
        entity.setMerchantCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreateTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCreatedOperatorId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUpdateTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUpdateOperatorId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPrintmodel(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDeviceName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PrinterEntity entity, long rowId) {
        // The rowId SQLite assigned becomes the entity's key: an insert that lands on row 5 sets
        // printerId to 5 and returns 5.
        entity.setPrinterId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PrinterEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getPrinterId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PrinterEntity entity) {
        // Unlike getKey, this reads the entity directly, so the entity must be non-null; a null
        // printerId means the entity has no row yet.
        return entity.getPrinterId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that rows of this table may be updated in place.
        return true;
    }
    
}
